/*
 * Fills one coupon row per HistoryCouponInfo, casting each Any item, so an item of another type
 * throws ClassCastException. The givenType fixed at construction picks the status logic. With
 * givenType 2 only a withdrawn notice can appear. Any other value maps status to a recall hint,
 * and status 1 also shows the recall button.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.HistoryCouponInfo
import com.raldezo.dividedroad.utils.LoginUtil

class GivenCouponDetailAdapter(@GivenTypeFragment.Companion.GivenType private val givenType: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_given_coupon_detail,null) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val info = item as HistoryCouponInfo
        // Rows are recycled, so both branches must set visibility; only the last row hides its
        // divider, e.g. with 3 items position 2 gives 2 + 1 == 3.
        if (holder.absoluteAdapterPosition + 1 == data.size) {
            holder.getView<View>(R.id.view_bottom_line).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.view_bottom_line).visibility = View.VISIBLE
        }
        holder.setText(R.id.tv_coupon_title, info.couponTitle)
        holder.setText(R.id.tv_coupon_title, info.couponTitle)
        // couponType 1 to 3 picks the scope text after the shared prefix; any other value clears
        // the text so a recycled row shows nothing stale.
        holder.getView<AppCompatTextView>(R.id.tv_limit).text = when (info.couponType) {
            1 -> "${"适用范围："}通用"
            2 -> "${"适用范围："}指定课程分类"
            3 -> "${"适用范围："}指定课程"
            else -> ""
        }
        // For validityType 1 the text is "begin 至 end", for 2 it is "begin 起", and unknown types
        // give empty text.
        holder.getView<AppCompatTextView>(R.id.tv_expire_time).text = when (info.validityType) {
            0 -> "永久有效"
            1 -> info.validityBeginTime + " 至 " + info.validityEndTime

            2 -> info.validityBeginTime + " 起"
            else -> ""
        }


        // Reset the state label and the recall button before branching, since a recycled holder
        // may keep the visibility set for an earlier item.
        holder.getView<AppCompatTextView>(R.id.tv_recall_state).visibility = View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.tv_recall).visibility = View.GONE
        if (givenType == 2) {
            // Only status 5 shows the withdrawn notice here; every other status hides the label.
            if (info.status == 5) holder.setText(R.id.tv_recall_state, "优惠券已撤回，详情可咨询转赠者") else
                holder.getView<AppCompatTextView>(R.id.tv_recall_state).visibility = View.GONE
        } else {
            when (info.status) {
                1 -> {
                    holder.setText(R.id.tv_recall_state, "${info.isCannelTime}前可撤回")
                    holder.getView<AppCompatTextView>(R.id.tv_recall).visibility = View.VISIBLE
                }
                2 -> holder.setText(R.id.tv_recall_state, "优惠券已使用，不可撤回")
                3 -> holder.setText(R.id.tv_recall_state, "优惠券已转赠，不可撤回")
                4 -> holder.getView<AppCompatTextView>(R.id.tv_recall_state).visibility = View.GONE
                5 -> holder.setText(R.id.tv_recall_state, "优惠券已撤回")
                // Missing user info makes vipType null, which is not 12, so that case also takes
                // the first text.
                6 -> if (LoginUtil.userInfo?.vipInfo?.vipType != 12)
                    holder.setText(R.id.tv_recall_state, "开通口碑用户赠券，不可撤回")
                else
                    holder.setText(R.id.tv_recall_state, "开通超级VIP用户赠券，不可撤回")
            }
        }


    }
}
