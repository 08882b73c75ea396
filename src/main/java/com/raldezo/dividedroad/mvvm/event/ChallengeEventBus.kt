/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.raldezo.dividedroad.mvvm.event

class ChallengeEventBus  {
}
