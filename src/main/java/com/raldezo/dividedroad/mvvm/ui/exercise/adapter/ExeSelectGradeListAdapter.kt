/*
 * Binds a list of Grade items into rows, showing each grade name in tv_title. A row's title is
 * marked selected when its id equals selectedId. Tapping the title passes that Grade to
 * itemClickListener, and the adapter does not change selectedId itself.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade

/**
 * 选择年级稿列表。
 */
class ExeSelectGradeListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_train_select_grade_list) {
    var itemClickListener: OnItemClickListener? = null
    var selectedId : String = ""
    override fun convert(holder: BaseViewHolder, data: Any) {
        (data as Grade).also {
            holder.setText(com.raldezo.base.R.id.tv_title, it.name)
            // The highlight only moves when rows are bound again after selectedId changes.
            holder.getView<TextView>(com.raldezo.base.R.id.tv_title).isSelected = selectedId == it.id
            holder.getView<TextView>(com.raldezo.base.R.id.tv_title).setOnClickListener {
                itemClickListener?.onGradeClick(data)
            }
        }
    }
    interface OnItemClickListener {
        fun onGradeClick(grade:Grade)
    }
}
