/*
 * Binds menu entries (ModelElementData) to a title and a cover image. It also sizes each row's
 * width from the screen width and the item count, so that up to three entries split the screen
 * evenly.
 */
package com.raldezo.dividedroad.mvvm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/** 
 *
 * @ClassName HomeMenuListAdapter
 * @Description  HomeMenuListAdapter 
 */
class HomeMenuListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_navigation_menu) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as ModelElementData
        holder.setText(com.raldezo.base.R.id.tv_title, data.title)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ImageUtil.loadFitXY(ivCover.context, data.imgUrl, ivCover, true)
    }

    /**
     * The width is set once, when a holder is created, from the list size at that moment. Example:
     * on a 1080 px screen, 3 items give 360 px each and 6 items give 270 px each. An empty list
     * also takes the divide-by-4 branch, so there is no division by zero.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val itemView = viewHolder.itemView
        val screenWidth = DisplayUtil.getScreenWidth(itemView.context)
        val dataNum = data.size
        // 1~3 项时平分屏宽，否则每屏显示 4 项
        if (1 <= dataNum && 3 >= dataNum) {
            itemView.layoutParams.width = screenWidth / dataNum
        } else {
            itemView.layoutParams.width = screenWidth / 4
        }
    }

}
