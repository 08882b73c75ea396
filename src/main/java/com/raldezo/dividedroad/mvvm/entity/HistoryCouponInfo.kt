package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class HistoryCouponInfo(/**优惠券的使用状态 0 未使用 1已使用 2已失效  3已取消**/
        var couponStatus: Int,
        var couponTitle: String?,
        var couponType: Int = -1,//1首次成单 2渠道券
        /**折扣类型0:折扣类型 1:减免金额类型*/
        var discountType: Int = -1,
        var id: String? = null,
        var useStatus: Int,
        var validityBeginTime: String? = null,
        var validityEndTime: String? = null,
        /**优惠券有效期类型（1起止时间 2天数）*/
        var validityType: Int = -1) : Serializable {
    /***优惠券状态 0:未生效 1:已生效 2、已失效 3已取消*/
    var status: Int = -1
    /**
     * Separate from the constructor fields, so it is filled after construction.
     */
    var isCannelTime: String? = null
}
