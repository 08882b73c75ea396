/*
 * Binds badges into item_recycler_badge_home rows, showing each badge's image and name; unlike
 * BadgeAdapter, it makes no margin change when holders are created.
 */
package com.raldezo.dividedroad.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.BadgeBean
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class BadgeHomeAdapter :
    BaseQuickAdapter<BadgeBean, BaseViewHolder>(R.layout.item_recycler_badge_home, null) {
    override fun convert(holder: BaseViewHolder, item: BadgeBean) {
        // Same image rule as the other badge adapters: isLock true picks colourfulImgUrl,
        // otherwise dullImgUrl; the other URL is unused for this row.
        if (item.isLock) {
            ImageUtil.loadFitXY(context, item.colourfulImgUrl, holder.getView(R.id.iv_badge), false)
        } else {
            ImageUtil.loadFitXY(context, item.dullImgUrl, holder.getView(R.id.iv_badge), false)
        }
        holder.setText(R.id.tv_badge_name, item.name)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }
}
