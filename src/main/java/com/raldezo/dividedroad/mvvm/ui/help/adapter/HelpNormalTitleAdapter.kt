/*
 * Shows a flat list of ProblemItem titles in the same row layout as the tree's child rows. It has
 * no click handling of its own.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ProblemItem
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class HelpNormalTitleAdapter : BaseQuickAdapter<ProblemItem, BaseViewHolder>(R.layout.item_help_item) {
    override fun convert(holder: BaseViewHolder, item: ProblemItem) {
        holder.let {
            holder.setText(R.id.tv_help_item, item.title)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs once per created holder. It uses 13 on the left and right and 15 on the top
        // and bottom, which is narrower sideways than the 18 used by the other item_help_item
        // adapters.
        viewHolder.itemView.setPadding(DisplayUtil.dp2px(context, 13f),
                DisplayUtil.dp2px(context, 15f),
                DisplayUtil.dp2px(context, 13f),
                DisplayUtil.dp2px(context, 15f))

    }

}
