/*
 * Binds Grade.VolumeBean items into rows showing volumeName in tv_title, marking the title
 * selected when its id equals selectedId. It has no click hook of its own.
 * ExeSelectGradeVolumeAdapter creates it per group, sets selectedId and attaches the item
 * listener.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade

class ExeSelectGradeVolumeListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_train_select_grade_list)  {
    var selectedId:String = ""
    override fun convert(holder: BaseViewHolder, data: Any) {
        (data as Grade.VolumeBean).also {
            holder.setText(com.raldezo.base.R.id.tv_title, it.volumeName)
            holder.getView<TextView>(com.raldezo.base.R.id.tv_title).isSelected = selectedId == it.id
        }
    }

}
