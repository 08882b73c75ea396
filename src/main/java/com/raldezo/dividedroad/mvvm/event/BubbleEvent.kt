/*
 * Serializable holder of a nullable Int state, defaulting to -1 when omitted.
 */
package com.raldezo.dividedroad.mvvm.event

import java.io.Serializable

class BubbleEvent (val state:Int?=-1):Serializable{}
