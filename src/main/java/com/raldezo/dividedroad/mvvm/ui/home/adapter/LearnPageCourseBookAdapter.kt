/*
 * Binds course-package chapter-category rows. Each row shows the version name, a cover loaded
 * fit-XY, and, for items marked learning, a watched/total video count. Taps on the content row go
 * to itemClickListener with the item and its current adapter position. The listener is checked
 * when a row is bound, so rows bound while it is null get no tap handler from this code.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse.CourseBagInfo.ChapterCatsInfoList
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 课程包版本适配器
 */

class LearnPageCourseBookAdapter :
    BaseQuickAdapter<ChapterCatsInfoList, BaseViewHolder>(R.layout.item_learn_page_course_book) {
    /**
     * 单个子项监听回调
     */
    var itemClickListener: OnItemViewClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ChapterCatsInfoList) {
        val chapterCatsInfo = item
        holder.setText(
            R.id.tv_book_title,
            chapterCatsInfo.versionName
        )
        ImageUtil.loadFitXY(
            context,
            chapterCatsInfo.coverUrl,
            holder.getView(R.id.iv_logo),
            true
        )
        // The progress row is shown for learning items and hidden otherwise, since a recycled
        // holder may have shown it for an earlier learning item.
        if (chapterCatsInfo.isLearning) {
            holder.getView<LinearLayout>(R.id.ll_schedule).visibility = View.VISIBLE
            // The count is watched over total, e.g. learnVideoCount 3 and videoCount 10 give
            // "3/10".
            val schedule =
                chapterCatsInfo.learnVideoCount.toString() + "/" + chapterCatsInfo.videoCount
            holder.setText(R.id.tv_schedule, schedule)
        } else {
            holder.getView<LinearLayout>(R.id.ll_schedule).visibility = View.GONE
        }
        // A tap handler is set only if a listener exists at bind time. Assigning the listener
        // later does not reach rows that are already bound until they are bound again.
        if (itemClickListener != null) {
            holder.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it reflects any
                // moves since binding.
                itemClickListener?.onItemViewClick(
                    chapterCatsInfo,
                    holder.absoluteAdapterPosition
                )
            }

        }
    }

    /**
     * 单个子项的监听回调
     */
    interface OnItemViewClickListener {
        fun onItemViewClick(chapterCatsInfo: ChapterCatsInfoList, position: Int)
    }

}
