/*
 * Shows one recharge order per row by copying four ready-made strings into text views. cl_bg is
 * registered so that the host screen handles row taps.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderListResponse

/**
 * 充值记录
 */
class TopUpRecordAdapter :
    BaseQuickAdapter<SpeedreadUserShopOrderListResponse, BaseViewHolder>(R.layout.item_top_up_record) {

    init {
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseViewHolder, bean: SpeedreadUserShopOrderListResponse) {
        // No formatting happens here; the title, time, amount info and total come pre-formatted
        // from the order response.
        holder.setText(R.id.tv_title, bean.payTitle)
        holder.setText(R.id.tv_time, bean.payTime)
        holder.setText(R.id.tv_info, bean.convertibleNumInfo)
        holder.setText(R.id.tv_price, bean.payTotalInfo)
    }
}
