/*
 * Renders picture answer options as square cells and marks them once the player has picked one.
 * The owner sets selectedImg and correctImg, and items are matched to them by their img string.
 * Setting these fields alone redraws nothing; the items have to be rebound for convert to show the
 * marks.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadOption
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class PictureOptionAdapter :
    BaseQuickAdapter<FastReadOption, BaseViewHolder>(R.layout.fastread_item_recycler_picture_option) {

    var selectedImg: String? = null
    var correctImg: String? = null

    /**
     * Each cell is a square whose side is a quarter of the list's width: a 1080 px wide
     * RecyclerView gives 270 x 270 cells. This relies on the RecyclerView already being measured.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val width = recyclerView.width / 4
        viewHolder.itemView.layoutParams.width = width
        viewHolder.itemView.layoutParams.height = width
    }

    override fun convert(holder: BaseViewHolder, item: FastReadOption) {
        val imageView = holder.getView<ImageView>(R.id.iv_option)
        val view = holder.getView<View>(R.id.view_select)
        val iv_status = holder.getView<ImageView>(R.id.iv_status)
        ImageUtil.loadCenterCrop(imageView.context, item.img, imageView)
        // With no pick, no cell is highlighted and no icon shows. After a pick, the picked cell is
        // highlighted. It gets the correct icon if it matches correctImg, or the wrong icon if a
        // different correctImg is set. The unpicked correct cell also gets the correct icon, so
        // the answer is revealed. Resource 0 clears any icon left on a recycled holder.
        if (selectedImg != null) {
            view.visibility = if (item.img == selectedImg) View.VISIBLE else View.GONE
            if (item.img == selectedImg && selectedImg == correctImg) {
                iv_status.setImageResource(R.drawable.icon_option_correct)
            } else if (item.img == selectedImg && correctImg != null) {
                iv_status.setImageResource(R.drawable.icon_option_wrong)
            } else if (item.img == correctImg) {
                iv_status.setImageResource(R.drawable.icon_option_correct)
            } else {
                iv_status.setImageResource(0)
            }
        } else {
            iv_status.setImageResource(0)
            view.visibility = View.GONE
        }
    }

}
