package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * 优惠券
 */
class CouponEntity : Serializable {
    /**
     * 优惠券ID
     */
    var id: String? = null

    /**
     * 优惠券标题
     */
    var couponTitle: String? = null

    /**
     * 优惠券副标题
     */
    var subTitle: String? = null

    /**
     * 创建时间
     */
    var createTime: String? = null

    /**
     * 有效天数
     */
    var discountDays: String? = null

    var rbFull: String? = null
    var rbDiscount: String? = null

    /**
     * Unlike rbFull and rbDiscount, this defaults to 0 rather than null, so an absent value reads
     * as zero.
     */
    var rbReduce = 0

    /**
     * 是否不可赠送（大于0部分优惠券不能赠送）
     */
    var isNoGive = 0

    /**
     * 类型 1兑换（次卡） 2打折 3次卡现金 4次卡兑换
     */
    var discountType: Int? = null
    /**
     * Defaults to 1 when unset; discountType is the field whose codes are documented above.
     */
    var couponType =1

    var catName: String? = null

    /**
     * 状态 -1过期 0待使用 1已使用 2已锁定
     */
    var couponStatus: Int? = null


    /**
     * 是否勾选（仅在选择优惠券时使用）
     */
    var isSelected = false

    /**
     * Whether the selection checkbox is shown; this is separate from isSelected.
     */
    var showCheckBox = false

    var showDetail = false

    // 限制类型：0：永久有效，>0：特定时间段
    var validityType = 0

    // 优惠券使用开始时间
    var validityBeginTime =""

    // 优惠券使用结束时间
    var validityEndTime =""


}
