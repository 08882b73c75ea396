/*
 * Course row a coupon can be applied to, shown with item_course_coupon. Its price fills str_money
 * with rb and uses an empty string when rb is null.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 满减券可抵扣的课程（fetchCouponCourses）
 */
class CourseCouponResponse : BaseObservable(), IModel {
    var courseId: String? = null
    var courseTitle: String? = null
    var coverUrl: String? = null
    // 价格（元）
    var rb: String? = null

    val price: String
        get() = BaseApplication.getInstance().getString(R.string.str_money, rb ?: "")

    override fun dataType(): Int = R.layout.item_course_coupon
}
