/*
 * Binds each TrainSelectVersionEntity to an item_type_select row and keeps the selection state in
 * the entity itself, so the caller can read the choices from the list afterwards.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity

class TypeSelectAdapter : BaseQuickAdapter<TrainSelectVersionEntity, BaseViewHolder>(R.layout.item_type_select) {

    override fun convert(holder: BaseViewHolder, item: TrainSelectVersionEntity) {
        val llBg = holder.getView<LinearLayout>(R.id.ll_bg)
        val tvTitle = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        // The highlight is rebuilt from trainNum on every bind, so recycled rows show their own
        // item's state; only the exact string "1" counts as selected.
        llBg.isSelected = TextUtils.equals("1", item.trainNum)
        tvTitle.text = item.verName
        // A tap flips the view state first and then writes it back to the entity as "1" or "0".
        llBg.setOnClickListener {
            llBg.isSelected = !llBg.isSelected
            if (llBg.isSelected) {
                item.trainNum = "1"
            } else {
                item.trainNum = "0"
            }
        }
    }
}
