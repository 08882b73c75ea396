/*
 * Binds each volume of a grade to an option row with its volumeName and selection state.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade

class DiySelectVolumeAdapter :
    BaseQuickAdapter<Grade.VolumeBean, BaseViewHolder>(R.layout.item_recycler_diy_select_option) {

    override fun convert(holder: BaseViewHolder, item: Grade.VolumeBean) {
        holder.setText(com.raldezo.base.R.id.tv_title, item.volumeName)
        val tv = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        tv.text = item.volumeName
        // Copies the bean's isSelected onto the title so selected-state drawing can reflect it.
        tv.isSelected = item.isSelected
    }

}
