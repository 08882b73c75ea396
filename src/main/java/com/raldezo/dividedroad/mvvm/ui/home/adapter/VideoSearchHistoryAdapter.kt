/*
 * Lists search-history strings as one text row each, and marks every holder as not recyclable so
 * no row's view is reused for another entry.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

class VideoSearchHistoryAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_search_history) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_item, item)
    }
}
