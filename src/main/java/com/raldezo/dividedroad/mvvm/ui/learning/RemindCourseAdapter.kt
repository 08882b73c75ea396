/*
 * Binds each course bag row: title, last-learned chapter, chapter counts, validity range, and a
 * badge shown only when currentLearn is 1. Each bind also builds a horizontal gallery of the bag's
 * chapters inside the row, with its own LearnPageCourseBookAdapter. Taps are reported through
 * listener. The row's checkbox sends the whole bag to onCourseSelected. A chapter tap scrolls the
 * gallery to that chapter and sends the bag's courseId and the chapter id to onChapterClick.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.home.adapter.LearnPageCourseBookAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.adapter.LearnAdapter
import com.raldezo.dividedroad.wiget.CustomRecyclerView
import app.cache.key.CommonHelper
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class RemindCourseAdapter :
    BaseQuickAdapter<CourseListResponse.CourseBagInfo, BaseViewHolder>(R.layout.item_remind_course) {

    /**
     * Callbacks the host sets through listener; while listener is null, all taps are ignored.
     */
    interface OnItemViewClickListener {
        fun onCourseSelected(item: CourseListResponse.CourseBagInfo)
        fun onChapterClick(courseId: String, chapterCatId: String)
    }

    var listener: OnItemViewClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CourseListResponse.CourseBagInfo) {
        holder.setText(R.id.tv_course_title, item.title)
        holder.setText(R.id.tv_now_chapter_name, item.lastLearnChapterCats?.learnChapterTitle)
        // Missing last-learn data shows as zero, e.g. a null lastLearnChapterCats gives "0章",
        // while a videoCount of 12 gives "共12章" in the next field.
        holder.setText(
            R.id.tv_now_chapter_number,
            (item.lastLearnChapterCats?.learnVideoCount ?: 0).toString() + "章"
        )
        holder.setText(
            R.id.tv_all_chapter_number,
            "共" + (item.lastLearnChapterCats?.videoCount ?: 0).toString() + "章"
        )
        holder.setText(R.id.tv_valid_time, item.beginTime + "-" + item.expireTime)
        //是否当前在学
        if (item.currentLearn == 1) {
            holder.getView<AppCompatTextView>(R.id.tv_isBuy).visibility = View.VISIBLE
            holder.getView<AppCompatTextView>(R.id.tv_isBuy).text = "当前在学"
        } else {
            // Any value other than 1, including null, hides the badge and frees its space in the
            // layout.
            holder.getView<AppCompatTextView>(R.id.tv_isBuy).visibility = View.GONE
        }
        // The checkbox itself is the selection trigger; the whole bag item bound to this row is
        // passed on.
        holder.getView<CheckBox>(R.id.cb_state).setOnClickListener {
            listener?.onCourseSelected(item)
        }
        val recyclerView = holder.getView<CustomRecyclerView>(R.id.rcv_text_book)
        val layoutManager =
            GalleryLayoutManager(0)
        // Clears any fling listener already set on this RecyclerView so that attach starts from
        // one without it.
        recyclerView.setOnFlingListener(null)
        layoutManager.attach(recyclerView)
        layoutManager.setItemTransformer(LearnAdapter.Transformer())
        recyclerView.addItemDecoration(CommonDecoration(1, 1))
        val courseBookAdapter = LearnPageCourseBookAdapter()
        recyclerView.adapter = courseBookAdapter
        recyclerView.setHasFixedSize(true)
        courseBookAdapter.itemClickListener =
            object : LearnPageCourseBookAdapter.OnItemViewClickListener {
                // The scroll happens even when an id is missing; the callback fires only when both
                // courseId and the chapter id are non-null.
                override fun onItemViewClick(item2: CourseListResponse.CourseBagInfo.ChapterCatsInfoList, position: Int) {
                    recyclerView.smoothScrollToPosition(position)
                    val courseId = item.courseId
                    val chapterId = item2.id
                    if (courseId != null && chapterId != null) {
                        listener?.onChapterClick(courseId, chapterId)
                    }
                }
            }
        val chapterBeanList = item.chapterCatsInfoList
        // A null or empty chapter list leaves the freshly created inner adapter empty; the preset
        // scroll runs only with three or more chapters.
        if (chapterBeanList != null && chapterBeanList.size > 0) {
            courseBookAdapter.setNewInstance(chapterBeanList)
            if (chapterBeanList.size > 2) {
                CommonHelper.scrollToFraction(chapterBeanList, 2, recyclerView)
            }
        }
        // Keeps this holder out of recycling, so its row, with the inner adapter and listeners
        // built above, is not reused for another course.
        holder.setIsRecyclable(false)
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                } else if (event?.action == MotionEvent.ACTION_SCROLL) {
                }
                return false
            }
        })

        recyclerView.setDispatchTouchEventListener(object :
            CustomRecyclerView.DispatchTouchEventListener {
            override fun dispatchTouchEvent(event: MotionEvent?) {
            }
        })
    }


}
