/*
 * Shows each search-history string in tv_item; its holders are marked non-recyclable, so each row
 * keeps its own view instead of being reused.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

class SyncSearchHistoryAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sync_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val data = item as String

        holder.setIsRecyclable(false)

        holder.setText(R.id.tv_item, data)
    }
}
