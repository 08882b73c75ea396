package com.raldezo.dividedroad.mvvm.ui.learning

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class BookGalleryAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_book_gallery) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Rows must be ChapterCatsInfoList or the cast throws.
        var data = item as CourseListResponse.CourseBagInfo.ChapterCatsInfoList
        holder.setText(R.id.tv_book_title, data.versionName)
        ImageUtil.loadFitXY(context, data.coverUrl, holder.getView<ImageView>(R.id.iv_logo), true)
        // The schedule view is shown for learning rows and hidden for all others, so a recycled
        // holder never keeps a progress text for a row that is not learning.
        if (data.isLearning) {
            holder.getView<AppCompatTextView>(R.id.tv_schedule).visibility = View.VISIBLE
            // Shows watched over total, for example 3/12.
            holder.setText(R.id.tv_schedule, "${data.learnVideoCount}/${data.videoCount}")
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_schedule).visibility = View.GONE
        }
    }

}
