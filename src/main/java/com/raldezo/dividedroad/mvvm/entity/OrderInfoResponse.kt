/*
 * Serializable order details: title, amount, card flag, counts, cover, protocol, and the user's
 * exchange cards held in myCardList, which starts empty rather than null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * @Package: com.raldezo.dividedroad.mvvm.entity
 * @Description: 订单返回信息
 */
class OrderInfoResponse :Serializable {
    var title: String? = ""//课程名称
    var rb: String? = ""//支付金额
    var isCard: Int? = 0 //是否是兑换卡课程  0不是  1是
    var goodsNum: Int? = 0 //课程数量
    var img: String? = "" //课程封面
    var protocol: String? = "" //用户协议
    var needNum: Int? = 0 //需要选择的兑换卡张数
    var myCardList: ArrayList<MyCardList> = ArrayList()

    /**
     * Each card starts with isSelect false, so selection state is kept on the card itself.
     */
    class MyCardList : Serializable {
        var cardId: String? = ""
        var cardSn: String? = ""
        var isSelect = false
        var activateTime: String? = ""
        var expriseTime: String? = ""
    }
}
