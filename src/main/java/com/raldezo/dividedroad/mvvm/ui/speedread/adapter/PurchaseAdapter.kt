/*
 * Shows a list of image URL strings, one per cell, loaded into iv_img with the white color
 * resource passed as the default.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class PurchaseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_purchase) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        ImageUtil.loadWithDefault(item, iv_img, R.color.white)
    }

}
