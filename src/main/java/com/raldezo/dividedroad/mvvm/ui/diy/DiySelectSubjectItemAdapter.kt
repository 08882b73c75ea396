/*
 * Binds subjects to option rows, prefixing the name with an asterisk when star equals 1, and
 * copying isSelected onto the title.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.DiySubjectBean

class DiySelectSubjectItemAdapter :
    BaseQuickAdapter<DiySubjectBean, BaseViewHolder>(R.layout.item_recycler_diy_select_option) {

    override fun convert(holder: BaseViewHolder, item: DiySubjectBean) {
        val tv = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        // Any star value other than 1 shows the plain name.
        if (item.star == 1) {
            tv.text = "*${item.subjectName}"
        } else {
            tv.text = item.subjectName
        }
        tv.isSelected = item.isSelected
    }

}
