/*
 * Binds each course-bag book into a row with its version name, a centre-cropped cover and a
 * position label, and passes row taps to an optional listener.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class CourseDetailBookAdapter : BaseQuickAdapter<CourseBagBookResponse, BaseViewHolder>(R.layout.item_course_detail_book) {

    /**
     * Checked only while a row is bound: rows bound while this is null get no click handler until
     * they are bound again, so assign it before supplying data.
     */
    var itemClickListener: OnItemViewClickListener? = null

    override fun convert(holder: BaseViewHolder, response: CourseBagBookResponse) {
        holder.setText(R.id.tv_book_title, response.versionName)
        ImageUtil.loadCenterCrop(context, response.coverUrl, holder.getView(R.id.iv_logo))
        if (itemClickListener != null) {
            holder.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                itemClickListener?.onItemClick(response, holder.absoluteAdapterPosition)
            }
        }
        // The label is 1-based over the whole list; the third of five books shows 3/5.
        holder.setText(R.id.tv_position, "${holder.bindingAdapterPosition + 1}/${data.size}")
    }

    interface OnItemViewClickListener {

        fun onItemClick(response: CourseBagBookResponse, adapterPosition: Int)
    }
}
