/*
 * Binds a table of grade levels, showing each level's name and description and alternating the row
 * background by position to give a striped look.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.GradesRualDialog

class GradesRualAdapter(datas: ArrayList<GradesRualDialog.Level>) : BaseQuickAdapter<GradesRualDialog.Level, BaseViewHolder>(R.layout.item_grades_rual_layout, datas) {


    override fun convert(holder: BaseViewHolder, item: GradesRualDialog.Level) {
        item.let {
            // Even positions (0, 2, 4…) get color_f8 and odd positions get white. Both branches
            // set a color, so a recycled holder never keeps its previous stripe.
            if (holder.absoluteAdapterPosition % 2 == 0) {
                val root = holder.getView<LinearLayout>(com.raldezo.base.R.id.ll_root)
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8))
            } else {
                val root = holder.getView<LinearLayout>(com.raldezo.base.R.id.ll_root)
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            // setText returns the holder, so the description call chains onto the name call.
            holder.setText(R.id.tv_name, EmptyUtil.nullToEmpty(it.level))
                .setText(R.id.tv_level_desc, EmptyUtil.nullToEmpty(it.levelDes))
        }
    }

}
