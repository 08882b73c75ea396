/*
 * Binds the top-level title row (view type 1) of the practice node tree. On a child-view click it
 * updates the expand hint and arrow, then asks the node adapter to expand or collapse the row's
 * children.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.PracticeTitleNode

class PracticeTitleAdapter: BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_title_practice

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val node = item as PracticeTitleNode
        holder.setText(R.id.tv_title_practice, node.title)
    }

    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        super.onChildClick(holder, view, data, position)
        // isExpanded is read before the toggle below, so an expanded node gets the label and 0°
        // arrow for its collapsed state. A collapsed node gets the other label and a 180° arrow.
        if (data is BaseExpandNode) {
            if (data.isExpanded) {
                holder.getView<AppCompatTextView>(R.id.tv_expand_hint).text = "展开"
                holder.getView<AppCompatImageView>(R.id.iv_expand).rotation = 0f
            } else {
                holder.getView<AppCompatTextView>(R.id.tv_expand_hint).text = "收起"
                holder.getView<AppCompatImageView>(R.id.iv_expand).rotation = 180f
            }
        }
        // The toggle runs for any node type. Only the label and arrow update depends on the node
        // being a BaseExpandNode.
        getAdapter()?.expandOrCollapse(position, false, true, null)
    }
}
