package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/**
 * AAC响应类-订单兑换接口响应
 */
data class OrderExchangeResponse(
    val couponStatus: Int?,
    val couponTitle: String?,
    val couponType: Int?,
    val createTime: String?,
    val discountType: Int?,
    val exchangeName: String?,
    val exchangeType: String?,
    val id: String?,
    val rbDiscount: Double?,
    val rbFull: Double?,
    val rbReduce: Double?,
    val useStatus: Int?,
    val userId: String?,
    val validityType: Int?
) : Serializable
