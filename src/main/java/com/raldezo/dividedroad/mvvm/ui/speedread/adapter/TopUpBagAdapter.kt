/*
 * Binds each gift bag into a row showing a count, an icon and a price format chosen by product
 * type, and an optional marketing label. Taps on a row's cl_bg reach the host screen's child-click
 * listener.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse

/**
 * 充值礼包展示
 */
class TopUpBagAdapter :
    BaseQuickAdapter<ShopListResponse.GiftBag, BaseViewHolder>(R.layout.item_top_up_bag) {

    init {
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseViewHolder, giftBag: ShopListResponse.GiftBag) {
        val iv_bag = holder.getView<ImageView>(R.id.iv_bag)
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val tv_surprised = holder.getView<TextView>(R.id.tv_surprised)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        // A null convertibleNum passes null to setText through the safe call, not the string
        // "null".
        holder.setText(
            R.id.tv_count,
            giftBag.convertibleNum?.toString()
        ) //数量展示：可兑换水晶或钻石（根据商品类型productType判断展示水晶或者钻石）

        // Any productType other than 0 takes the crystal branch. The diamond branch prefixes the
        // price with a yuan sign and hides iv_icon, while the crystal branch shows iv_icon beside
        // the bare number.
        if (giftBag.productType == 0) { //0钻石，1水晶
            iv_bag.setBackgroundResource(R.drawable.icon_practice_diamond)
            iv_icon.visibility = View.GONE
            tv_price.text = "¥" + giftBag.payNum
        } else {
            iv_bag.setBackgroundResource(R.drawable.icon_crystal)
            iv_icon.visibility = View.VISIBLE
            tv_price.text = "${giftBag.payNum}"
        }
        // Rows are reused, so visibility is set in both branches. That way an empty or null label
        // hides any tag left over from an earlier bag.
        if (TextUtils.isEmpty(giftBag.marketingText)) {
            tv_surprised.visibility = View.GONE
        } else {
            tv_surprised.visibility = View.VISIBLE
            tv_surprised.text = "${giftBag.marketingText}"
        }
    }
}
