/*
 * Read-only details of a sign-in prize. Every field is a val: the string fields default to null
 * and receive defaults to 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class PunchPrizeEntity : Serializable {
    //奖品id
    val id: String? = null

    //奖品图片
    val prizeImgUrl: String? = null

    //奖品名
    val prizeName: String? = null

    //奖品描述
    val prize: String? = null

    val receive: Int = 0

    //日历图片
    val calendarImg: String? = null
}
