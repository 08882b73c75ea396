/*
 * Serializable entry of a shop order list; both convertibleNum and payTotal come with a companion
 * Info String.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadUserShopOrderListResponse : Serializable {
    var convertibleNum: Int? = 0
    var convertibleNumInfo: String? = ""
    var id: String? = ""
    var orderNo: String? = ""
    var payTotal: String? = ""
    var payTotalInfo: String? = ""
    var payType: Int? = 0
    var userId: String? = ""
    var payTitle: String? = ""
    var payTime: String? = ""
}
