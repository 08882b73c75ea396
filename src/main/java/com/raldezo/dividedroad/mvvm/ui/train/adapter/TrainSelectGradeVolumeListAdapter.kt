/*
 * Binds one volume cell in the inner grid, showing its name and marking it selected when its id
 * equals selectedId.
 */
package com.raldezo.dividedroad.mvvm.ui.train.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainGradeVolume

class TrainSelectGradeVolumeListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_train_select_grade_list) {

    /**
     * Read only during binding, so a later change shows only after the rows are bound again.
     */
    var selectedId = ""

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as TrainGradeVolume
        holder.setText(com.raldezo.base.R.id.tv_title, data.volumeName)
        val tvTitle = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        tvTitle.isSelected = selectedId == data.id
    }
}
