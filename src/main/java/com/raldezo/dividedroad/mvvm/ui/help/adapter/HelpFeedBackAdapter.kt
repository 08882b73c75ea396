/*
 * Shows each feedback option as one text row, and the row's selected state follows the item's
 * isSelect flag.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.HelpFeedbackEntity

class HelpFeedBackAdapter : BaseQuickAdapter<HelpFeedbackEntity, BaseViewHolder>(R.layout.item_help_feedback) {

    override fun convert(holder: BaseViewHolder, item: HelpFeedbackEntity) {
        holder.let {
            val history = it.getView<AppCompatTextView>(R.id.tv_help_feedback)
            // This is set on every bind because a recycled row would otherwise keep the selected
            // state of the item it showed before.
            history.isSelected = item.isSelect
            history.text = item.content
        }

    }


}
