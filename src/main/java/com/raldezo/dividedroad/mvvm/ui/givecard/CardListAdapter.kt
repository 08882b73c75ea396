/*
 * Fills each card-list row from a HistoryCardInfo: the card number, plus one validity line joining
 * the activation and expiry times.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.HistoryCardInfo

/**
 * 卡券列表适配
 */
class CardListAdapter : BaseQuickAdapter<HistoryCardInfo, BaseViewHolder>(R.layout.item_recycler_give_card_list) {

    override fun convert(helper: BaseViewHolder, info: HistoryCardInfo) {
        helper.setText(R.id.tv_card_number, info.cardSn)
        // Both times are inserted as given, with no date formatting.
        helper.setText(R.id.tv_use_date, "有效期：${info.activateTime}至${info.expriseTime}")
    }
}
