/*
 * Binds today's reminder rows, casting each item to TodayRemindEntity. A row with no courseInfo
 * hides its detail block. Otherwise the row sets up a nested horizontal gallery of the course's
 * chapters, centred on the middle chapter, and marks its holder as not recyclable.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.TodayRemindEntity
import com.raldezo.dividedroad.mvvm.ui.learn.adapter.LearnAdapter

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class LearningRemindAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_learning_home_remind) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Any) {
        // An item of any other type throws ClassCastException here.
        val it = item as TodayRemindEntity

        holder.setText(R.id.tv_learn_time, it.learnTime)
        holder.setText(R.id.tv_content, "《${it.content}》")
        holder.setText(R.id.tv_learning_chapter, it.courseInfo?.lastLearnChapterCats?.learnChapterTitle)

        if (it.courseInfo == null) {
            holder.getView<ConstraintLayout>(R.id.cl_detail).visibility = View.GONE
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE

            val courseBagInfo = it.courseInfo
            val rvBooks = holder.getView<RecyclerView>(R.id.rv_books)
            val gallery = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
            // Clears any fling listener left on this RecyclerView before the gallery manager is
            // attached.
            rvBooks.onFlingListener = null
            gallery.attach(rvBooks)
            gallery.setItemTransformer(LearnAdapter.Transformer())
            rvBooks.addItemDecoration(
                    CommonDecoration(1, 1)
            )

            val bookGalleryAdapter = BookGalleryAdapter()
            rvBooks.adapter = bookGalleryAdapter
            rvBooks.setHasFixedSize(true)
            val list = courseBagInfo?.chapterCatsInfoList
            // A null or empty chapter list leaves the gallery adapter with no items.
            if (list != null && list.size > 0) {
                bookGalleryAdapter.setNewInstance(list.toMutableList<Any>())

                // With 5 chapters this scrolls to index 2, the middle one; lists of 1 or 2 stay at
                // index 0.
                if (list.size > 2)
                    rvBooks.smoothScrollToPosition(list.size / 2)
            }
            // 当列表滚动到屏幕外的时候 这里取消使用复用
            holder.setIsRecyclable(false)
        }


    }

}
