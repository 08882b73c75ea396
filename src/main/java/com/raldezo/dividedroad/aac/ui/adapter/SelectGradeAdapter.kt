/*
 * Shows grades as a single-choice list, where each row's selected state mirrors Grade.isSelected.
 * A tap clears every flag in the data, marks the tapped grade and reports the tap through the
 * item-click path with a data index. It then redraws all rows.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade

/**
 * description：选择年级弹窗
 */
class SelectGradeAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R
        .layout.item_pop_selectgrad_innerrv) :
    BaseQuickAdapter<Grade, BaseViewHolder>(layoutResId, null) {

    override fun convert(helper: BaseViewHolder, item: Grade) {
        helper.itemView.tag = item
        val v = helper.getView<TextView>(R.id.tv_grade)
        v.setSelected(item.isSelected)
        v.text = item.name
        helper.itemView.setOnClickListener {
            // The flags are changed before the position check, so they change even when the row no
            // longer has a position.
            for (g in data) {
                g.isSelected = false
            }
            item.isSelected = true
            val pos = helper.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // The adapter position includes header rows, so one header and a tap at position 3
                // give data index 2.
                val position = pos - headerLayoutCount
                setOnItemClick(it, position)
                // A full refresh is needed because the previously selected row, anywhere in the
                // list, must redraw as unselected.
                notifyDataSetChanged()
            }
        }
    }

}
