/*
 * Binds each complaint history entry to a list row that shows its title, its submission time and a
 * handled or pending label.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ComplaintHistoryEntity

class ComplaintHistoryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_complaint_history) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any but must be ComplaintHistoryEntity, and anything else throws
        // ClassCastException here.
        val entity = item as ComplaintHistoryEntity
        holder.setText(R.id.tv_title, entity.title)
        holder.setText(R.id.tv_date, "提交时间：" + (entity.createTime ?: ""))
        val stateTv = holder.getView<TextView>(R.id.tv_state)
        // Status 1 is handled and sets the label selected. Any other status is pending and leaves
        // it unselected.
        if (entity.status==1) {
            stateTv.text = "已处理"
            stateTv.isSelected = true
        } else {
            stateTv.text = "待处理"
            stateTv.isSelected = false
        }
    }
}
