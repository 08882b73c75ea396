/*
 * Process-wide holder for the current payment's source page and order id.
 */
package com.raldezo.dividedroad.global

object CurrPayInfo {

    var pageType: OrderPageType? = null      //当前支付页面来源
    var orderId: String? = null              //当前订单id

}
