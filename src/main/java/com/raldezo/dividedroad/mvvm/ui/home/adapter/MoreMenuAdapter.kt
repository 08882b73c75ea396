/*
 * Binds one menu entry into a grid cell: its title text and its logo image, loaded fit-XY with the
 * image view's own context. The title id comes from the com.raldezo.base R class, not the app's R.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 更多菜单适配器
 */
class MoreMenuAdapter : BaseQuickAdapter<ModelElementData, BaseViewHolder>(R.layout.item_more_menu) {
    
    override fun convert(holder: BaseViewHolder, item: ModelElementData) {
        val menu = item
        holder.setText(com.raldezo.base.R.id.tv_title, menu.title)
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        ImageUtil.loadFitXY(ivLogo.context, menu.imgUrl, ivLogo, true)
    }
    
}
