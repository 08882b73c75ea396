/*
 * Shows each item, which must be a String, as the title line of the ten-line reading list; any
 * other type throws ClassCastException.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

class TenLineReadAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.fastread_item_recycler_ten_line_read) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val action = item as String
        holder.setText(com.raldezo.base.R.id.tv_title, action)
    }
}
