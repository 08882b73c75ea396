/*
 * Binds shop order rows into item_order_shop and opens the order detail screen when a row is
 * tapped. The adapter's data is typed Any, so convert casts each item to
 * NewOrderResponse.ListBean, and an item of any other type throws ClassCastException. Rows with
 * orderStatus 0 show the button row and the amount-due area. All other rows show the paid total
 * instead, styled with spans.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.ui.activity.user.JiaojuOrderDetailActivity

import java.io.Serializable

class ShopOrderAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_order_shop, null) {

    /**
     * The listener is registered once, in the constructor. It passes the tapped item to the detail
     * screen under the "order" key, and the item must be Serializable for that cast to succeed.
     */
    init {

        setOnItemClickListener { _, _, position ->
            context.startActivity(
                Intent(context, JiaojuOrderDetailActivity::class.java)
                    .putExtra("order", data[position] as Serializable)
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as NewOrderResponse.ListBean
        // The divider is hidden on row 0 and shown on every other row.
        holder.getView<View>(R.id.item_decor).visibility =
            if (holder.absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
        // Both branches set all three views, because a recycled holder may still carry the
        // visibility left by a row with a different status.
        if (item.orderStatus == 0) {
            holder.getView<AppCompatTextView>(R.id.tv_pay_total).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_btn).visibility = View.VISIBLE
            holder.getView<RelativeLayout>(R.id.rl_need_pay).visibility = View.VISIBLE

        } else {
            holder.getView<AppCompatTextView>(R.id.tv_pay_total).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_btn).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.rl_need_pay).visibility = View.GONE

        }
        // The status text comes from orderPay, but its color comes from orderStatusColor on the
        // item.
        holder.getView<AppCompatTextView>(R.id.tv_order_status)
            .setTextColor(item.orderStatusColor)
        holder.setText(R.id.tv_order_no, item.orderNo)
            .setText(R.id.tv_goods_title, item.goodsTitle)
            .setText(R.id.tv_goods_num, "x${item.buyNum}")
            .setText(R.id.tv_price, "¥${item.price}")
            .setText(R.id.tv_need_to_pay, "¥${item.payTotal}")
            .setText(R.id.tv_order_status, item.orderPay)

        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.iv_cover))

        val text = "实付：¥${item.payTotal}"
        val mSpannableString = SpannableString(text)
        // For a payTotal of 128.50 the text is "实付：¥128.50". The color span covers "¥128.50", and
        // the size span covers only "128", from just after "¥" up to the first ".". The label
        // before "¥" contains no ".", so indexOf(".") lands in the amount.
        mSpannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF6767)),
            text.indexOf("¥"),
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // With no "." in the total, the size covers everything after "¥".
        mSpannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            text.indexOf("¥") + 1,
            text.indexOf(".").takeIf { it >= 0 } ?: text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The span text is set even for status-0 rows, where tv_pay_total is hidden, so it is
        // already correct if the view is shown.
        holder.setText(R.id.tv_pay_total, mSpannableString)
    }
}
