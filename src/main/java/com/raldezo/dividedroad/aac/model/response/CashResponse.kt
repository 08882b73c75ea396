/*
 * Holds four nullable string cash settings, cap, poundage, frequency and minimum amount, in a
 * Serializable bean with a fixed serialVersionUID.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class CashResponse : Serializable {

    var todayCashCap: String? = null
    var cashPoundage: String? = null
    var cashFrequency: String? = null
    var cashMinimumAmount: String? = null

    companion object {
        private const val serialVersionUID = -2736177290506891330L
    }
}
