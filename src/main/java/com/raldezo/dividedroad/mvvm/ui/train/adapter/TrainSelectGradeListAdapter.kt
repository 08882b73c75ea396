/*
 * Binds grade names into tv_title cells and marks a cell selected when its id equals
 * selectedGradeId; taps go to itemClickListener, and this adapter does not change selectedGradeId
 * itself.
 */
package com.raldezo.dividedroad.mvvm.ui.train.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainGrade

class TrainSelectGradeListAdapter :
    BaseQuickAdapter<TrainGrade, BaseViewHolder>(R.layout.item_train_select_grade_list) {
    /**
     * 点击事件
     */
    var itemClickListener: OnItemClickListener? = null

    var selectedGradeId: String = ""

    override fun convert(holder: BaseViewHolder, item: TrainGrade) {
        val entity = item
        holder.setText(com.raldezo.base.R.id.tv_title, entity.name)
        // isSelected is set on every bind, true or false, so a recycled cell drops a highlight
        // left from an earlier grade.
        holder.getView<TextView>(com.raldezo.base.R.id.tv_title).isSelected = selectedGradeId == entity.id

        holder.getView<TextView>(com.raldezo.base.R.id.tv_title).setOnClickListener {
            itemClickListener?.onItemClick(entity)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(grade: TrainGrade)
    }
}
