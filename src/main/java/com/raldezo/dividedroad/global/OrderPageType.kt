/*
 * The page a payment started from, stored in CurrPayInfo.pageType.
 */
package com.raldezo.dividedroad.global

enum class OrderPageType {

    CommitOrder     //提交订单页面
    ,OrderList      //订单页面（待支付tab）

}
