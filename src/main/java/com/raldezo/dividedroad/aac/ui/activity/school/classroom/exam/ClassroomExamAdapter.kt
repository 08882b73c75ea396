/*
 * Binds Exam items into two row layouts. Type 1 rows are date headings that show the item's
 * lastDate in tv_title. Type 2 rows show an exam's title, textbook name and publish date, and get
 * a fixed exam icon once, when their holder is created.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.Exam

class ClassroomExamAdapter : BaseMultiItemQuickAdapter<Exam, BaseViewHolder>() {
    init {
        // Type 1 is the date header and type 2 the exam row. These numbers must match the itemType
        // each Exam carries, which the fragment also checks when it handles taps.
        addItemType(1, R.layout.item_recycler_classroom_history_title)
        addItemType(2, R.layout.item_recycler_classroom_exam)
    }

    override fun convert(holder: BaseViewHolder, item: Exam) {
        val exam = item as Exam
        val context = holder.itemView.context
        if (holder.itemViewType == 2) {
            holder.setText(R.id.tv_title, exam.title)
            holder.setText(R.id.tv_subject, exam.textbookName)
            holder.setText(R.id.tv_date, exam.publishDate)
        } else {
            (holder.getView<View>(R.id.tv_title) as TextView).text = exam.lastDate
        }
    }

    /**
     * This runs once for each new holder, not on every bind. The icon never varies by item, so
     * setting it here avoids resetting it on each scroll.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        if (viewType == 2) {
            val ivLogo = viewHolder.getView<ImageView>(R.id.iv_logo)
            ivLogo.setImageResource(R.drawable.icon_class_exam)
        }
    }
}
