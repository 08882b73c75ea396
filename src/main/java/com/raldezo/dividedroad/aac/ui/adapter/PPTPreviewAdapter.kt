/*
 * Binds one slide thumbnail with a 1-based position number and a selected state. The constructor's
 * Orientation picks where the number is shown: on the left, padded for small numbers, or at the
 * bottom. A null item still binds, showing an unselected thumbnail.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.Option
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class PPTPreviewAdapter(private val textPos: Orientation) :
    BaseQuickAdapter<Option?, BaseViewHolder>(R.layout.item_ppt_preview) {

    enum class Orientation {
        LEFT, BOTTOM
    }

    override fun convert(holder: BaseViewHolder, item: Option?) {
        val posLeft = holder.getView<TextView>(R.id.tv_pos_left)
        val posBottom = holder.getView<TextView>(R.id.tv_pos_bottom)

        if (textPos == Orientation.LEFT) {
            posLeft.visibility = View.VISIBLE
            // Adapter positions 0 through 9 get a leading space: position 3 shows " 4", position 9
            // shows " 10". Position 12 shows "13" with no space.
            if (holder.absoluteAdapterPosition < 10) {
                posLeft.text =
                  StringBuilder().append(' ').append(holder.absoluteAdapterPosition + 1).toString()
            } else {
                posLeft.text = "" + (holder.absoluteAdapterPosition + 1)
            }
            posBottom.visibility = View.GONE
        } else {
            posLeft.visibility = View.GONE
            posBottom.visibility = View.VISIBLE
            posBottom.text = "" + (holder.absoluteAdapterPosition + 1)
        }
        val imageView = holder.getView<ImageView>(R.id.iv_item_ppt)
        // A null item or null imageUrl is passed through nullToEmpty before loading.
        ImageUtil.loadVideoCover(EmptyUtil.nullToEmpty(item?.imageUrl),imageView)

        // A null item or a null isSelect leaves the thumbnail unselected.
        imageView.isSelected = item?.isSelect ?: false

    }

}
