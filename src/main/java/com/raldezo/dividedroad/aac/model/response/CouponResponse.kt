/*
 * Coupon list item filled through data binding. Raw server fields feed derived properties that
 * pick the scope text, amount, validity text, button label and background, chosen by couponType,
 * discountType, validityType, couponStatus and isNoGive. Only check notifies bindings when it
 * changes; the other derived values are read when the item binds. Two coupons count as the same
 * when their ids match, and two null ids also match.
 */
package com.raldezo.dividedroad.aac.model.response

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R

/**
 * 优惠券（我的优惠券、下单可用的优惠券），列表项 item_list_coupon
 */
class CouponResponse : BaseObservable(), IModel {
    var id: String? = null
    var couponTitle: String? = null
    var subTitle: String? = null
    var catName: String? = null
    // 适用范围 1全场通用 2指定课程分类 3指定课程
    var couponType = 1
    // 类型 1兑换（次卡） 2打折
    var discountType: Int? = null
    var rbDiscount: String? = null
    var rbReduce = 0
    // 状态 -1过期 0待使用 1已使用 2已锁定
    var couponStatus: Int? = null
    // 大于0不可转赠
    var isNoGive = 0
    // 限制类型：0：永久有效，>0：特定时间段
    var validityType = 0
    var validityBeginTime = ""
    var validityEndTime = ""

    // 下单时已选
    var isSelected = false
    // 适用的课程或分类（findCourseOrCatById）
    var info: List<*>? = null
    // 兑换券抵扣的课程
    var toFull: CourseCouponResponse? = null

    /**
     * Setting check raises BR.check, so a bound checkbox updates without rebinding the item.
     */
    @get:Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    val toFullCourseId: String?
        get() = toFull?.courseId

    // 兑换券：先选要抵扣的课程
    val fullDis: Boolean
        get() = discountType == 1

    /**
     * enable, clickable and showBtn share one rule: true only for status 0, so null, -1, 1 and 2
     * all give false.
     */
    val enable: Boolean
        get() = couponStatus == 0

    val clickable: Boolean
        get() = couponStatus == 0

    val showBtn: Boolean
        get() = couponStatus == 0

    val typeStr: String
        get() = couponTitle ?: ""

    val scope: String
        get() = "适用范围：" + when (couponType) {
            1 -> "全场通用"
            2 -> "指定课程分类"
            3 -> "指定课程"
            else -> ""
        }

    val cost: CharSequence
        get() = when (discountType) {
            1 -> BaseApplication.getInstance().getString(R.string.ticket_cost, rbReduce.toString())
            2 -> "%" + (rbDiscount ?: "")
            else -> subTitle ?: ""
        }

    val validDate: String
        get() = when {
            validityType == 0 -> BaseApplication.getInstance().getString(R.string.coupon_validity_period0)
            validityBeginTime == "" && validityEndTime == "" -> ""
            validityBeginTime == "" -> BaseApplication.getInstance().getString(R.string.coupon_validity_period2, validityEndTime)
            validityEndTime == "" -> BaseApplication.getInstance().getString(R.string.coupon_validity_period1, validityBeginTime)
            else -> BaseApplication.getInstance().getString(R.string.coupon_validity_period, validityBeginTime, validityEndTime)
        }

    val btnStr: String
        get() = BaseApplication.getInstance().getString(
            when (couponStatus) {
                0 -> R.string.str_now_use
                1 -> R.string.str_hasused
                else -> R.string.str_expired
            }
        )

    val bg: Drawable?
        get() = ContextCompat.getDrawable(
            BaseApplication.getInstance(), when (couponStatus) {
                0 -> if (isNoGive == 0) R.mipmap.img_coupons_unused else R.mipmap.img_coupons_unused_unsend
                1 -> R.mipmap.img_coupons_been_used
                else -> R.mipmap.img_coupons_expired
            }
        )

    override fun dataType(): Int = R.layout.item_list_coupon

    // 同一张券（同一 id）在翻页、重新加载后仍算已选
    override fun equals(other: Any?): Boolean = other is CouponResponse && other.id == id

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
