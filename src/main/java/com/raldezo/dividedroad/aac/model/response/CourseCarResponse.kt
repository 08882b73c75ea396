/*
 * Cart row of one course, laid out with item_course_car and left open for subclasses.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 购物车里的一门课程（fetchCarPage、checkCarStatus）
 */
open class CourseCarResponse : BaseObservable(), IModel {
    var courseId: String? = null
    var courseTitle: String? = null
    var coverUrl: String? = null
    // 价格（元）
    var rb: String? = null
    // 版本说明
    var versionStr: String? = null
    // 已下架
    var down: Boolean = false
    // 上次已勾选，刷新后重新选中
    var hasSelect: Boolean? = null

    /**
     * Fills str_money with rb. A null rb still formats, with an empty string as the argument, so
     * the price text is never null.
     */
    val price: String
        get() = BaseApplication.getInstance().getString(R.string.str_money, rb ?: "")

    override fun dataType(): Int = R.layout.item_course_car
}
