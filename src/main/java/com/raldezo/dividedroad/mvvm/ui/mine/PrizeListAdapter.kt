/*
 * Adapter for PunchPrize rows that shows only each item's image, loaded into iv_logo of
 * item_recycler_prize_list through ImageUtil.loadFitXY; no other field of the item is bound.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.PunchPrize
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class PrizeListAdapter : BaseQuickAdapter<PunchPrize, BaseViewHolder>(R.layout.item_recycler_prize_list) {

    override fun convert(holder: BaseViewHolder, item: PunchPrize) {
        var model = item
        var imageView = holder.getView<ImageView>(R.id.iv_logo)

        ImageUtil.loadFitXY(context, model.image, imageView, false)
    }
}
