/*
 * Lists CoursewareModel items in two row types, chosen by each item's own type. Type 1 is a header
 * row showing lastDate, and type 2 is a card showing title, textbook and publish date. The card's
 * icon is set once when its holder is created, not on each bind.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.ppt

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.CoursewareModel

class ClassroomPPTAdapter : BaseMultiItemQuickAdapter<CoursewareModel, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_recycler_classroom_history_title)
        addItemType(2, R.layout.item_recycler_classroom_exam)
    }

    /**
     * Any type other than 2 falls to the header branch and uses its tv_title.
     */
    override fun convert(holder: BaseViewHolder, item: CoursewareModel) {
        when (holder.itemViewType) {
            2 -> {
                holder.getView<TextView>(R.id.tv_title).text = item.taskTitle
                holder.getView<TextView>(R.id.tv_class).text = item.textbookName
                holder.getView<TextView>(R.id.tv_start_time).text = item.publishDate
            }
            else -> holder.getView<TextView>(R.id.tv_title).text = item.lastDate
        }
    }

    /**
     * The icon is the same for every type 2 row, so it is set once per holder instead of in
     * convert.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType){
            2 ->{
                viewHolder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_class_ppt)
            }
        }
    }


}
