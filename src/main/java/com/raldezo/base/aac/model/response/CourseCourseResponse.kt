/*
 * Carries one course summary for binding into a course list row, with text getters that turn null
 * into "".
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.R
import com.raldezo.base.base.IModel

open class CourseCourseResponse : BaseObservable(), IModel {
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
    var price: String? = null
    /**
     * Other classes can read price, but only this class can assign it.
     */
    private set
    var rb: String? = null
    var version: String? = null
    var whetherAllArea: Int? = null
    var whetherAllGrade: Int? = null
    var whetherRecommend: Int? = null
    /**
     * Returns the id of the row layout that renders this item in a list.
     */
    override fun dataType(): Int {
        return R.layout.layout_item_show_course
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
    companion object {
        private const val serialVersionUID = 5168166641731412253L
    }
}
