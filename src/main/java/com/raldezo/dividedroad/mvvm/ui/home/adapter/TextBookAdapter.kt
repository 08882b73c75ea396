/*
 * Shows each CourseBagBookResponse as a book tile, with its version name as the title and its
 * cover loaded through ImageUtil.loadFitXY using the adapter's context.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class TextBookAdapter :
    BaseQuickAdapter<CourseBagBookResponse, BaseViewHolder>(R.layout.item_home_text_book_list) {

    companion object {
        const val defaultValue: Int = 0
    }

    /**
     * Called on each bind; only the title text and the cover image come from the item.
     */
    override fun convert(holder: BaseViewHolder, item: CourseBagBookResponse) {
        holder.setText(R.id.tv_book_title, item.versionName)
        ImageUtil.loadFitXY(context, item.coverUrl, holder.getView(R.id.iv_logo), true)

        holder.getView<TextView>(R.id.tv_select).setOnClickListener {
        }
    }

    interface OnItemViewClickListener {
    }

}
