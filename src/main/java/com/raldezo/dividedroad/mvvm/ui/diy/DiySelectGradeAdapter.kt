/*
 * Binds each grade to an option row, showing its name and copying its isSelected flag onto the
 * title view so the chosen grade can be drawn differently.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade

class DiySelectGradeAdapter :
    BaseQuickAdapter<Grade, BaseViewHolder>(R.layout.item_recycler_diy_select_option) {

    override fun convert(holder: BaseViewHolder, item: Grade) {
        val tv = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        tv.text = item.name
        tv.isSelected = item.isSelected
    }
}
