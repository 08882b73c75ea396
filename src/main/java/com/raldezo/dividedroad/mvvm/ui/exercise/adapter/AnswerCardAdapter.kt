/*
 * Shows each answer entity as a 1-based numbered cell, marked selected when its subAnswer is
 * non-empty. Taps on the number go to an optional listener as the adapter position.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerEntity

class AnswerCardAdapter :
    BaseQuickAdapter<ExeAnswerEntity, BaseViewHolder>(R.layout.item_dialog_answer_card) {
    var onItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ExeAnswerEntity) {
        holder.setText(R.id.tv_index, "${holder.bindingAdapterPosition + 1}")
        holder.getView<TextView>(R.id.tv_index).isSelected = !item.subAnswer.isNullOrEmpty()
        holder.getView<TextView>(R.id.tv_index).setOnClickListener {
            // The position is read at tap time, so it follows moves. It can be
            // RecyclerView.NO_POSITION once the item is gone.
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
