/*
 * Shows volume options as a single-choice list, with the same flow as the grade list. Each row
 * mirrors VolumeBean.isSelected. A tap clears every flag, selects the tapped volume, reports a
 * data index through the item-click path and redraws.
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
 * description：选择分册年级弹窗
 */
class SelectVolumeAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R
.layout.item_pop_selectgrad_innerrv) :
    BaseQuickAdapter<Grade.VolumeBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(helper: BaseViewHolder, item: Grade.VolumeBean) {
        helper.itemView.tag = item
        val v = helper.getView<TextView>(R.id.tv_grade)
        v.isSelected = item.isSelected
        v.text = item.volumeName
        // The listener is set anew on each bind, so it always acts on the item bound last to this
        // holder.
        helper.itemView.setOnClickListener {
            for (g in data) {
                g.isSelected = false
            }
            item.isSelected = true
            val pos = helper.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // This removes header rows from the position, so with two headers, position 4
                // becomes data index 2.
                val position = pos - headerLayoutCount
                setOnItemClick(it, position)
                // All rows are redrawn so the volume that was selected before loses its highlight.
                notifyDataSetChanged()
            }
        }
    }

}
