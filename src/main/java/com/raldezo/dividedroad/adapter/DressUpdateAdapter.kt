/*
 * Shows DressInfo items in the item_recycler_award layout that AwardUpdateAdapter also uses,
 * filling its image and name views from the dress image URL and figureName.
 */
package com.raldezo.dividedroad.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.DressInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class DressUpdateAdapter :
    BaseQuickAdapter<DressInfo, BaseViewHolder>(R.layout.item_recycler_award, null) {
    override fun convert(holder: BaseViewHolder, item: DressInfo) {
        ImageUtil.loadFitXY(context, item.imgUrl, holder.getView(R.id.iv_award), false)
        // The view ids keep their award names because the layout is shared; the text shown is
        // figureName.
        holder.setText(R.id.tv_award_name, item.figureName)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }
}
