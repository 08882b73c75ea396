/*
 * Binds course books, each with a version name and a Glide-loaded cover. It mixes in the library's
 * DraggableModule so the list can enable drag-to-reorder on this adapter.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse

class CourseBookDragAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_course_book), DraggableModule {

    override fun convert(holder: BaseViewHolder, any: Any) {
        val item = any as CourseBagBookResponse
        holder.getView<AppCompatTextView>(R.id.tv_book_version).text = item.versionName
        Glide.with(context).load(item.coverUrl).into(holder.getView<ImageView>(R.id.iv_book_cover))
    }
}
