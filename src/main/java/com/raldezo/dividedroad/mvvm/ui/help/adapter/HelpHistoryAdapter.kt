/*
 * Binds a list of plain strings; each string becomes the text of one item_help_history row.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

class HelpHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_help_history) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.let {
            val history = it.getView<AppCompatTextView>(R.id.tv_history)
            // Text is set on every bind, so a recycled row never shows an older entry.
            history.text = item
        }

    }

}
