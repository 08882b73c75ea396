/*
 * Lists free-course search history strings, one title per row, with a delete icon.
 */
package com.raldezo.dividedroad.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

/** 
 *
 * @ClassName SearchFreeCourseHistoryAdapter
 * @Description  SearchFreeCourseHistoryAdapter 
 */
class SearchFreeCourseHistoryAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_search_free_course_history) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as String
        holder.setText(com.raldezo.base.R.id.tv_title, data)
    }

    /**
     * Registers the title and the delete icon as child-click views, so the adapter's child click
     * listener, if one is set, receives taps on either and can tell them apart by view id.
     */
    init {
        addChildClickViewIds(com.raldezo.base.R.id.tv_title, R.id.iv_del_history)
    }
}
