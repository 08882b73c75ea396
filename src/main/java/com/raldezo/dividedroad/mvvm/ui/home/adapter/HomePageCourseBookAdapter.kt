/*
 * Shows a course's books as cells with a title and a cover, and reports a tap to one listener with
 * the book and its current adapter position. The listener is read when each cell is bound, so it
 * must be set before data arrives for taps to be wired.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class HomePageCourseBookAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_course_book){

     interface OnItemViewClickListener {
        fun onBookClick(item: CourseBagBookResponse, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val response = item as CourseBagBookResponse
        holder.setText(R.id.tv_book_title , response.versionName)
        ImageUtil.loadCenterCrop(context , response.coverUrl , holder.getView<ImageView>(R.id.iv_logo))
        // A cell bound while no listener is set gets no click handler, and it keeps none until it
        // is bound again.
        if (onItemViewClickListener != null){
            holder.getView<LinearLayout>(R.id.ll_content).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // The position is read at tap time, not at bind time.
                    onItemViewClickListener?.onBookClick(response, holder.absoluteAdapterPosition)
                }

            })
        }
    }


    private var onItemViewClickListener: OnItemViewClickListener? = null
    fun setOnItemViewClickListener(listener: OnItemViewClickListener) {
        onItemViewClickListener = listener
    }
}
