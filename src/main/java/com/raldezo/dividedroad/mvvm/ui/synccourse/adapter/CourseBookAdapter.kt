/*
 * Binds book covers into a list, loading each coverUrl with a centre crop, and forwards taps on a
 * book's content area to the listener along with that book's position.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class CourseBookAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_middle_minor_course_book) {
    /**
     * Must be set before rows are bound, because a row bound while it is null never gets a click
     * handler.
     */
    var itemViewClickListener: OnItemViewClickListener? = null

    interface OnItemViewClickListener {
        fun onBookClick(item: CourseBagBookResponse, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as CourseBagBookResponse
        ImageUtil.loadCenterCrop(context,bean.coverUrl,holder.getView<ImageView>(R.id.iv_logo))
        if (itemViewClickListener != null) {
            val ll_content = holder.getView<LinearLayout>(R.id.ll_content)
            ll_content.setOnClickListener {
                // The position is read when the book is tapped, so it reflects the row's current
                // place in the list.
                itemViewClickListener?.onBookClick(bean, holder.absoluteAdapterPosition)
            }
        }
    }
}
