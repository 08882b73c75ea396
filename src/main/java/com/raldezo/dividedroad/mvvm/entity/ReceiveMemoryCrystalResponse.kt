/*
 * Serializable result with an integer status and number, both defaulting to 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ReceiveMemoryCrystalResponse : Serializable {
    var status: Int? = 0
    var number: Int? = 0
}
