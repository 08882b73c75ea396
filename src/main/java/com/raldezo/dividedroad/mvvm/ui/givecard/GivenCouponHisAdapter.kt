/*
 * Fills one transfer-history row per GiveCardHistory, casting each Any item. givenType 2 swaps
 * which phone number goes into the sender and receiver slots. Labels and count colour depend only
 * on givenType, so they are set once per holder at creation, and convert fills only per-item
 * values. A givenType other than 1 or 2 keeps the layout's own labels and colour.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.GiveCardHistory

class GivenCouponHisAdapter(@GivenTypeFragment.Companion.GivenType private val givenType: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_given_coupon_history,null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val history = item as GiveCardHistory
        // With givenType 2 the sender slot shows setUserPhone; every other type, including unknown
        // values, shows getUserPhone there.
        if (givenType == 2) {
            holder.setText(R.id.tv_phone_sender, history.setUserPhone)
            holder.setText(R.id.tv_phone_receiver, history.getUserPhone)
        } else {
            holder.setText(R.id.tv_phone_sender, history.getUserPhone)
            holder.setText(R.id.tv_phone_receiver, history.setUserPhone)
        }
        // The count gets the 张 suffix, so number 3 shows "3张".
        holder.setText(R.id.tv_card_num, "${history.number}张")
        holder.setText(R.id.tv_date, history.usedTime)
    }

    /**
     * Runs once per created holder, not per bind, so text and colour set here carry over to every
     * item the holder later shows.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        if (givenType == 2) {
            viewHolder.getView<AppCompatTextView>(R.id.tv_phone_sender_hint).text = "获赠号码"
            viewHolder.getView<AppCompatTextView>(R.id.tv_phone_receiver_hint).text = "转赠号码"
            viewHolder.getView<AppCompatTextView>(R.id.tv_card_num)
                .setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
        } else if (givenType == 1) {
            viewHolder.getView<AppCompatTextView>(R.id.tv_phone_sender_hint).text = "转赠人"
            viewHolder.getView<AppCompatTextView>(R.id.tv_phone_receiver_hint).text = "获赠号码"
            viewHolder.getView<AppCompatTextView>(R.id.tv_card_num)
                .setTextColor(ContextCompat.getColor(context, R.color.color_FF9A00))
        }
    }
}
