/*
 * Serializable order result: an order number plus an Int status defaulting to 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadUserShopOrderResponse : Serializable {
    var orderNo: String? = ""
    var status: Int? = 0
}
