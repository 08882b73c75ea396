/*
 * Holds one card gift history entry that can be passed whole through Serializable.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * donationByGet defaults to 0 and may be left out, while canRecallAll, withdrawCount and infoList
 * are set only after construction.
 */
class GiveCardHistory(
    var createBy: String?,
    var createTime: String?,
    var fzdCardStoreId: String?,
    var getUserPhone: String?,
    var id: String?,
    var number: String?,
    var setUserPhone: String?,
    var usedTime: String?,
    var donationByGet: Int = 0,
    var cardStoreList: MutableList<HistoryCardInfo>?,
    var userCouponList: MutableList<HistoryCouponInfo>?
) : Serializable {

    /**
     * 能否全部撤回
     */
    var canRecallAll: String? = null
    /**
     * 撤回的数量
     */
    var withdrawCount = "0"
    /*相互赠券的历史列表*/
    var infoList: MutableList<HistoryCouponInfo>? = null
}
