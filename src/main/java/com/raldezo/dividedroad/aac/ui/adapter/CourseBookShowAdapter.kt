/*
 * Shows course books in the same item layout as the draggable list. The sizing and icon setup
 * happen once per holder in onCreateViewHolder. convert only binds the version name and the cover.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class CourseBookShowAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_course_book) {

    override fun convert(holder: BaseViewHolder, any: Any) {
        val item = any as CourseBagBookResponse
        holder.getView<AppCompatTextView>(R.id.tv_book_version).text = item.versionName
        Glide.with(context).load(item.coverUrl).into(holder.getView<ImageView>(R.id.iv_book_cover))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val cardView = viewHolder.getView<CardView>(R.id.cv_course_book)
        // The card gets 10dp rounded corners, converted to pixels for the current density.
        cardView.radius = DisplayUtil.dp2px(cardView.context, 10f).toFloat()
        val layoutParams = cardView.layoutParams
        // Card width follows the list's height, for example 400px tall gives 288px wide. If the
        // parent has not been measured yet, its height is 0 and the width becomes 0.
        layoutParams.width = (parent.height * 0.72f).toInt()
        // Set at creation only, so every row shows the add icon and hides the delete icon. convert
        // never changes them.
        viewHolder.getView<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE
        viewHolder.getView<AppCompatImageView>(R.id.iv_delete).visibility = View.GONE
        return viewHolder
    }
}
