/*
 * Holds one page of course-bag results: nullable paging counters with preset defaults and a
 * nullable list of CourseBagResponse entries.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class CourseBagListBookResponse : BaseObservable(), IModel {
    var currentPage: Int? = 1//	The current pagination
    var hasNextPage: Boolean? = false//	是否有下一页
    var size: Int? = 5//	分页大小
    var totalCount: Int? = 101//	总记录数
    var totalPages: Int? = 21//	总页数
    /**
     * Null until assigned, so readers must handle null apart from an empty page.
     */
    var list: List<CourseBagResponse>? = null

    override fun dataType() = 0

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

}
