/*
 * Shows each card of an order with its serial number, validity range and a tick mark drawn from
 * isSelect. SelectCardActivity flips isSelect and redraws the list, so convert is where the tick
 * follows the data.
 */
package com.raldezo.dividedroad.mvvm.ui.pay.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.OrderInfoResponse

class SelectCardAdapter : BaseQuickAdapter<OrderInfoResponse.MyCardList, BaseViewHolder>(R.layout.item_select_card) {
    init {
        // Registers ll_bg so the adapter reports child clicks on it.
        addChildClickViewIds(R.id.ll_bg)
    }
    override fun convert(holder: BaseViewHolder, item: OrderInfoResponse.MyCardList) {
        holder.setText(R.id.tv_sn, item.cardSn)
        // Dates are cut to their first 10 characters (yyyy-MM-dd)
        holder.setText(R.id.tv_date,"有限期：" + (if ((item.activateTime?:"").length>10) (item.activateTime?:"").substring(0,10) else item.activateTime?:"")+ "至" + (if ((item.expriseTime?:"").length>10) (item.expriseTime?:"").substring(0,10) else item.expriseTime?:""))
        holder.getView<ImageView>(R.id.iv_select).isSelected = item.isSelect
    }
}
