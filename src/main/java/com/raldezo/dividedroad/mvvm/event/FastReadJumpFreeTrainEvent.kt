/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.raldezo.dividedroad.mvvm.event

import java.io.Serializable

class FastReadJumpFreeTrainEvent :Serializable{

}
