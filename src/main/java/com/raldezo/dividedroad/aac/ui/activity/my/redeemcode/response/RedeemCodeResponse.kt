/*
 * Serializable redeem-code reply in which every field is nullable; the view model reads only
 * exchangeName.
 */
package com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.response

import java.io.Serializable

data class RedeemCodeResponse(

    val exchangeCode: String?,
    val exchangeItems: String?,
    val exchangeName: String?,
    val exchangeType: Int?,
    val id: String?,
    val lastTime: String?,
    val status: Int?,
    val useNum: Int?,
    val validityTime: String?
) : Serializable
