/*
 * Labels the cells of the nested grid by their adapter position, ignoring the bound item, and
 * centres each label.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

class TrainingSelectVersionInnerAdapter(datas: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>
        (R.layout.item_training_select_version_horizontail_layout, datas) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<AppCompatTextView>(R.id.tv_content)
        // Position 0 shows "随机"; any other position p shows p + 1, so positions 1 to 5 show "2" to
        // "6".
        when (holder.absoluteAdapterPosition) {
            0 -> tv.text = "随机"
            5 -> tv.text = (holder.absoluteAdapterPosition + 1).toString()
            else -> tv.text = (holder.absoluteAdapterPosition + 1).toString()
        }
        tv.setGravity(Gravity.CENTER)
    }
}
