/*
 * Shows each course of an order as a card with its title, version, a marker for courseType "3" and
 * an optional learn button, plus a horizontal gallery of that course's books. Tapping the learn
 * button looks up the tapped entry in data and opens the chapter menu with the course id, the
 * last-played chapter category and the play-history ids. Each bind builds a new gallery layout
 * manager and book adapter, and then marks the holder as not recyclable.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageCourseBookAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.adapter.AllCourseFragmentAdapter
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class CourseGalleryAdapter @JvmOverloads constructor(
    //是否显示学习按钮
    val showLearnButton: Boolean = false
) : BaseQuickAdapter<CourseOrderResponse, BaseViewHolder>(R.layout.item_course_gallery) {

    init {
        // The child click listener below only fires for view ids registered here.
        addChildClickViewIds(R.id.tv_to_learn)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_to_learn -> {
                    // The listener's position indexes data directly.
                    val response = data[position]
                    ShowCourseChapterMenuListActivity.launchChallengeMenu(
                        context,
                        response.courseId,
                        response.lastPlayChapterCatId,
                        response.playHistory?.unitClassId,
                        response.playHistory?.chapterId,
                        0,
                        false,
                        response.getCourseTitle()
                    )
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CourseOrderResponse) {
        holder.setText(R.id.tv_course_title, item.getCourseTitle())
        holder.setText(R.id.tv_course_version, item.versionStr)
        // courseType is compared as a string, so only the exact value "3" shows the tv_diy label.
        if (item.courseType == "3") {
            holder.getView<AppCompatTextView>(R.id.tv_diy).visibility = View.VISIBLE
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_diy).visibility = View.GONE
        }
        // When showLearnButton is false the button keeps the visibility set in the layout; holders
        // are not recycled (see the end of convert), so no earlier bind can leave it visible.
        if (showLearnButton) {
            holder.getView<AppCompatTextView>(R.id.tv_to_learn).visibility = View.VISIBLE
        }
        // The books are copied into a MutableList<Any> for setNewInstance; this is null when
        // item.list is null.
        val bookList = item.list?.toMutableList<Any>()
        val rvBook = holder.getView<RecyclerView>(R.id.rv_course_book)
        val bookLayoutManager = GalleryLayoutManager(LinearLayoutManager.HORIZONTAL)
        // The fling listener is cleared first so that attach can set up its own fling handling on
        // this RecyclerView.
        rvBook.onFlingListener = null
        bookLayoutManager.attach(rvBook)
        bookLayoutManager.setItemTransformer(AllCourseFragmentAdapter.Transformer())
        rvBook.addItemDecoration(CommonDecoration(1, 1))
        val bookAdapter = HomePageCourseBookAdapter()
        rvBook.adapter = bookAdapter
        rvBook.setHasFixedSize(true)
        if (null != bookList && bookList.isNotEmpty()) {
            bookAdapter.setNewInstance(bookList)
            // The gallery starts near its middle when there are more than two books: with 5 books
            // it scrolls to index 5 / 2 = 2; with 1 or 2 books it stays at index 0.
            if (bookList.size > 2) rvBook.smoothScrollToPosition(bookList.size / 2)
        }
        holder.setIsRecyclable(false)
    }
}
