/*
 * Serializable holder of one read-only, nullable trainLevelId string.
 */
package com.raldezo.dividedroad.mvvm.event

import java.io.Serializable

class FastReadNextLevelEvent(val trainLevelId: String?) :Serializable{
}
