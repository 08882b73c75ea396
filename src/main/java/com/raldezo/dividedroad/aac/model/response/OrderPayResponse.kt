/*
 * Holds four nullable, mutable order payment fields, all null until set, and implements IModel
 * with fixed empty or zero returns.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 * AAC响应类-订单支付接口响应
 */
class OrderPayResponse : IModel {

    var needPay: Int? = null

    var orderId: String? = null

    var orderNo: String? = null

    var payCode: String? = null

    override fun onDestroy() {}

    override fun getData(): CharSequence = ""

    override fun dataType(): Int = 0

}
