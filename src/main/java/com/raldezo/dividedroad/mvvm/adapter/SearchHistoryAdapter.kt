/*
 * Shows search history strings, each item cast to String and written into the base module's
 * tv_title; unlike the free-course history, it registers no child click views.
 */
package com.raldezo.dividedroad.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

/** 
 *
 * @ClassName SearchHistoryAdapter
 * @Description  SearchHistoryAdapter 
 */
class SearchHistoryAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_search_history) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as String
        holder.setText(com.raldezo.base.R.id.tv_title, data)
    }
}
