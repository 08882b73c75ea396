/*
 * Holds a course's detail: its title, status, last-viewed chapter and chapter categories, each of
 * which can list its own videos.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class CourseDetailResponse : BaseObservable(), IModel {

    var browsingHistory//最近浏览
       : CourseHistoryResponse? = null
    var canAssign//是否可以布置考试
       : Int? = null
    var chapterCatInfo: List<CourseCatResponse>? = null
    var courseTitle: String? = null
    var id: String? = null
    /**
     * isRenew defaults to 0 and cannot be null, unlike status.
     */
    var isRenew = 0
    var status: Int? = null
    /**
     * Returns 0 rather than a row layout id.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    companion object {
        private const val serialVersionUID = 2126083289031167863
    }
}
