/*
 * Carries a course summary like CourseCourseResponse but without price or version fields, and
 * renders it with a second row layout. Its price text is built from rb.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

open class CourseCourseResponse2 : BaseObservable(), IModel {
    var catName: String? = null
        get() = field ?: ""
    var courseCatId: String? = null
    var courseTitle: String? = null
        get() = field ?: ""
    var coverUrl: String? = null
        get() = field ?: ""
    var gradeId: String? = null
    var id: String? = null
    var otherInfo: String? = null
        get() = field ?: ""
    var rb: String? = null
    var whetherAllArea: Int? = null
    var whetherAllGrade: Int? = null
    var whetherRecommend: Int? = null
    override fun dataType(): Int {
        return R.layout.layout_item_show_course2
    }

    /**
     * Fills the money format string with rb and passes "" when rb is null, so the result is never
     * null.
     */
    fun getPrice(): String {
        return BaseApplication.getInstance().getString(R.string.str_money,rb ?:"")
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
    companion object {
        private const val serialVersionUID = 5168166641731412253L
    }
}
