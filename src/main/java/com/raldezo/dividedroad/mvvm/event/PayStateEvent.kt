/*
 * Serializable holder of a mutable nullable state (default -1) and type (default 0).
 */
package com.raldezo.dividedroad.mvvm.event

import java.io.Serializable

class PayStateEvent(var state: Int?=-1,var type:Int?=0):Serializable {
}
