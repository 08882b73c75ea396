/*
 * Fills each navigation menu row from a NavigationMenuInfo, setting its title text and loading
 * imgUrl into the cover image with center-crop scaling through ImageUtil.
 */
package com.raldezo.dividedroad.mvvm

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.NavigationMenuInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class HomeMenuAdapter: BaseQuickAdapter<NavigationMenuInfo, BaseViewHolder>(R.layout.item_recycler_navigation_menu) {

    override fun convert(holder: BaseViewHolder, item: NavigationMenuInfo) {
        // The title id comes from the base module's R class, not this app's.
        holder.setText(com.raldezo.base.R.id.tv_title, item.title)

        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ImageUtil.loadCenterCrop(ivCover.context, item.imgUrl, ivCover)
    }
}
