/*
 * Serializable holder of the cardId and cuitRb strings, whose getters return "" instead of null.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class OrderCardResponse : Serializable {
    companion object {

        private const val serialVersionUID = (-8476204850298373220).toLong()
    }

    var cardId: String? = null
        get() = field ?: ""
    //卡号

    var cuitRb: String? = null
        get() = field ?: ""
    //面值
}
