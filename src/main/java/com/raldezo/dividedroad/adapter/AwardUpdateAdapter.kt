/*
 * Binds AwardInfo items into RecyclerView rows, each showing the award image and name; the adapter
 * is created without data, which the caller supplies later.
 */
package com.raldezo.dividedroad.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.AwardInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class AwardUpdateAdapter :
    BaseQuickAdapter<AwardInfo, BaseViewHolder>(R.layout.item_recycler_award, null) {
    override fun convert(holder: BaseViewHolder, item: AwardInfo) {
        ImageUtil.loadFitXY(context, item.imgUrl, holder.getView(R.id.iv_award), false)
        // DressUpdateAdapter reuses this same row layout, so changing these view ids affects both
        // adapters.
        holder.setText(R.id.tv_award_name, item.name)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }
}
