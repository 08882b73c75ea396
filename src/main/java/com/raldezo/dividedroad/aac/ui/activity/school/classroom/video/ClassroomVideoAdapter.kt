/*
 * Shows MySection items in two layouts. Type 1 is a date header that shows lastDate. Type 2 is a
 * video entry that shows its title, textbook name and publish date. The row layout is picked by
 * each item's itemType. The type 2 logo is set once when its holder is created, not on every bind.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.video

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.R as BaseR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.entity.MySection

class ClassroomVideoAdapter :
    BaseMultiItemQuickAdapter<MySection, BaseViewHolder>() {

    /**
     * These type numbers must match each item's itemType. The fragment builds headers as
     * MySection(1) and only opens type 2 entries on click.
     */
    init {
        addItemType(1, R.layout.item_recycler_classroom_history_title)
        addItemType(2, R.layout.item_recycler_classroom_exam)
    }

    override fun convert(holder: BaseViewHolder, item: MySection) {
        when (val section = item as MySection) {
            else -> {
                when (holder.itemViewType) {
                    2 -> {
                        holder.getView<TextView>(BaseR.id.tv_title).text = section.title
                        holder.getView<TextView>(R.id.tv_book_name).text = section.textbookName
                        holder.getView<TextView>(R.id.tv_date).text = section.publishDate
                    }
                    1 -> {
                        holder.getView<TextView>(BaseR.id.tv_title).text = section.lastDate
                    }
                }
            }
        }
    }

    /**
     * Runs once for each new holder. The fixed video icon is set here so it is not set again when
     * a recycled holder is rebound.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            2 -> {
                val iv = viewHolder.getView<ImageView>(R.id.iv_logo)
                iv.setImageResource(R.drawable.icon_class_video)
            }
        }
    }

}
