/*
 * Order details for a screen payment, with every field a nullable string that starts as null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ScreenOrderInfo:Serializable {

    /**
     * The amount is a string in fen, so 1500 means 15.00 yuan.
     */
    var total:String? = null //金额（分）
    var id:String? = null //渠道订单号
    var payTotal:String? = null //商品名称
    var orderNo:String? = null //订单号
    var orderStatus:String? = null //订单状态
    var payType:String? = null //支付类型
    var projectionIncrementId:String? = null //本地订单号

}
