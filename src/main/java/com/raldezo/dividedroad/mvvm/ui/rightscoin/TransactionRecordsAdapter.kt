/*
 * Binds each record row to the single item layout, filling title, amount and date directly, and
 * choosing the number line's text by recordState; each item is cast to CoinsTransactionRecord, so
 * any other type in the list throws ClassCastException.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CoinsTransactionRecord

/**
 * 权益币交易记录，充值记录和消费记录通用
 */
class TransactionRecordsAdapter(transactionType: TransactionType) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_rights_coin_recharge_records) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as CoinsTransactionRecord
        holder.setText(R.id.tv_title, item.rechargeDesc)
        holder.setText(R.id.tv_amount, item.coins)
        holder.setText(R.id.tv_date, item.createTime)
        when (item.recordState) {
            // State 1 prefixes the card with "卡号：", and orEmpty turns a null card into just that
            // prefix; every other state shows recordCard as it is.
            1 -> {
                holder.setText(R.id.tv_number,"卡号："+ (item.recordCard.orEmpty()))
            }

            2 -> {
                holder.setText(R.id.tv_number, item.recordCard)
            }

            3 -> {
                holder.setText(R.id.tv_number, item.recordCard)
            }

            else -> {
                holder.setText(R.id.tv_number, item.recordCard)
            }
        }
    }
}
