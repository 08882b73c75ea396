/*
 * Empty class that holds no state and defines no behaviour.
 */
package com.raldezo.dividedroad.mvvm.event

class DiyFinishEvent {
}
