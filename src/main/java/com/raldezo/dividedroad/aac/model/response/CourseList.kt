/*
 * Holds one course entry whose getters never return null for id, courseId, coverUrl, title or
 * price: strings fall back to an empty string and rb to 0.0. dataType returns 0, not a layout id.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class CourseList : BaseObservable(), IModel {
    var id: String? = null
        get() = field ?: ""
    private var courseTitle: String? = null
    var rb: Double? = null
        get() = field ?: 0.0

    var coverUrl: String? = null
        get() = field ?: ""
    var courseId: String? = null
        get() = field ?: ""

    fun setCourseTitle(courseTitle: String?) {
        this.courseTitle = courseTitle
    }

    fun getCourseTitle(): String? {
        return if (courseTitle == null) "" else courseTitle
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
}
