/*
 * Binds each textbook's version name and centre-cropped cover for the gallery strip inside an
 * order row. A click on a book's content area goes to itemClickListener with the book and its
 * position.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 订单页面 课本列表
 **/
class OrderPageCourseBookAdapter : BaseQuickAdapter<CourseBagBookResponse, BaseViewHolder>(R.layout.item_learn_page_course_book) {

    var itemClickListener: OnItemViewClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CourseBagBookResponse) {
        val bookResponse = item
        holder.setText(com.raldezo.dividedroad.R.id.tv_book_title, bookResponse.versionName)
        ImageUtil.loadCenterCrop(context, bookResponse.coverUrl, holder.getView<ImageView>(com.raldezo.dividedroad.R.id.iv_logo))
        // Clicks are wired only if a listener is already set when the row binds. Rows bound before
        // a listener is assigned get no click handling.
        if (itemClickListener != null) {
            val contentLy =
                holder.getView<LinearLayout>(com.raldezo.dividedroad.R.id.ll_content)
            // The position is read when the click happens, not when the row binds, so it follows
            // the row if items move.
            contentLy.setOnClickListener { itemClickListener?.onBookClick(bookResponse, holder.absoluteAdapterPosition) }
        }
    }

    interface OnItemViewClickListener {
        fun onBookClick(bookResponse: CourseBagBookResponse, position: Int)
    }

}
