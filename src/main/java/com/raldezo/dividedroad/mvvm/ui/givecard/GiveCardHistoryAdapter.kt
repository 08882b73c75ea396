/*
 * Fills each gift-record row from a GiveCardHistory, choosing received or transferred wording by
 * its donationByGet flag; both branches write to the same views.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.GiveCardHistory

/**
 * 赠送 | 领取 卡券记录
 */
class GiveCardHistoryAdapter : BaseQuickAdapter<GiveCardHistory, BaseViewHolder>(R.layout.item_recycler_give_card_history) {

    override fun convert(helper: BaseViewHolder, history: GiveCardHistory) {
        // with makes the row's context the receiver, so this in getColor is that context.
        with(helper.itemView.context) {
            // Only 1 selects the received wording, getUserPhone and a red amount; any other value,
            // including 0, falls to the transfer branch with setUserPhone and a green amount.
            if (history.donationByGet == 1) {
                helper.setText(R.id.tv_name, StringBuilder("领取号码：").append(history.getUserPhone).toString())
                helper.setText(R.id.tv_card_amount_title, "领取卡数：")
                helper.setText(R.id.tv_card_amount, history.number + "张")
                helper.setTextColor(R.id.tv_card_amount, ContextCompat.getColor(this, R.color.color_f55a5a))
                helper.setText(R.id.tv_date, "领取时间：" + history.usedTime)
            } else {
                helper.setText(R.id.tv_name, StringBuilder("转赠号码：").append(history.setUserPhone).toString())
                helper.setText(R.id.tv_card_amount_title, "转赠卡数：")
                helper.setText(R.id.tv_card_amount, history.number + "张")
                helper.setTextColor(R.id.tv_card_amount, ContextCompat.getColor(this, R.color.color_green_0ccfc9))
                helper.setText(R.id.tv_date, "转赠时间：" + history.usedTime)
            }
        }
    }
}
