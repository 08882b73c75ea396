/*
 * Binds each FastFlashItem to one image cell. The picture is loaded on every bind whatever the
 * flag, and isShow only decides whether the cell is visible.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastFlashItem
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class PictureFlashAdapter :
    BaseQuickAdapter<FastFlashItem, BaseViewHolder>(R.layout.fastread_item_recycler_picture_flash) {

    override fun convert(holder: BaseViewHolder, item: FastFlashItem) {
        val view = holder.getView<ImageView>(R.id.iv_target_img)
        ImageUtil.loadCenterCrop(view.context, item.img, view)
        if (item.isShow) {
            view.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the cell's space, so hiding a picture does not
            // shift the other cells.
            view.visibility = View.INVISIBLE
        }
    }

}
