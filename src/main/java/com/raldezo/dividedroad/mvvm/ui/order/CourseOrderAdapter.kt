/*
 * Renders each order as a card with its order number, total, coupon text, real price and course
 * count, then picks one of three status layouts from orderStatus. Status 1 shows the payment block
 * with an HTML deadline, statuses 3 and 5 show the unavailable block with a grey label, and every
 * other status shows the bought block with a green label and a price whose integer part is
 * enlarged. Below the card, a vertical list shows the order's courses through
 * CourseGalleryAdapter, which shows its learn button only when the status is 2.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.OrderResponse

class CourseOrderAdapter : BaseQuickAdapter<OrderResponse, BaseViewHolder>(R.layout.item_order_course) {

    interface OnItemViewClickListener {

    }

    override fun convert(holder: BaseViewHolder, item: OrderResponse) {
        // Hidden for the first row and shown for every other row, so recycled holders stay
        // consistent.
        if (holder.absoluteAdapterPosition == 0) {
            holder.getView<View>(R.id.item_decor).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.item_decor).visibility = View.VISIBLE
        }
        holder.setText(R.id.tv_order_no, item.orderNo)
        // Amounts are shown as the "¥" sign followed by the value's string form, with no extra
        // formatting.
        holder.setText(R.id.tv_goods_price_total, "¥${item.rbTotal}")
        holder.setText(R.id.tv_goods_preferential, item.couponStr)
        holder.setText(R.id.tv_goods_price_real, "¥${item.rbReal}")
        holder.setText(R.id.tv_goods_count, context.getString(R.string.str_order_count, item.courseSum.toString()))
        // These two views are reset to visible on every bind because the bought branch hides them,
        // and a recycled holder would otherwise keep them hidden.
        holder.getView<AppCompatTextView>(R.id.tv_price_real_hint).visibility = View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.tv_goods_price_real).visibility = View.VISIBLE
        when (item.orderStatus) {
            1 -> {//1.待付款
                holder.getView<FrameLayout>(R.id.fl_topay).visibility = View.VISIBLE
                holder.getView<FrameLayout>(R.id.fl_unavailable).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.rl_bought).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tv_buy_state).visibility = View.GONE

                val payDeadline = holder.getView<AppCompatTextView>(R.id.tv_pay_deadline)
                // The deadline resource is parsed as HTML after payEndTime has been inserted into
                // it, so any markup in that value is interpreted as well.
                payDeadline.text = Html.fromHtml(
                    context.getString(
                        R.string.str_order_pay_deadline,
                        item.payEndTime
                    )
                )
            }
            //订单失效
            3 -> {
                holder.getView<FrameLayout>(R.id.fl_topay).visibility = View.GONE
                holder.getView<FrameLayout>(R.id.fl_unavailable).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.rl_bought).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tv_buy_state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_buy_state).text = "已失效"
                holder.getView<TextView>(R.id.tv_buy_state).setTextColor(Color.GRAY)
            }
            // Status 5 uses the same layout as status 3 (invalid) and differs only in its label
            // text.
            5 -> {
                holder.getView<FrameLayout>(R.id.fl_topay).visibility = View.GONE
                holder.getView<FrameLayout>(R.id.fl_unavailable).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.rl_bought).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tv_buy_state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_buy_state).text = "已退款"
                holder.getView<TextView>(R.id.tv_buy_state).setTextColor(Color.GRAY)
            }
            else -> {//2.已付款订单展示
                // This branch handles status 2 and also any status not listed above, such as 0 or
                // 4.
                holder.getView<FrameLayout>(R.id.fl_topay).visibility = View.GONE
                holder.getView<FrameLayout>(R.id.fl_unavailable).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.rl_bought).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tv_buy_state).visibility = View.VISIBLE
                // In the bought layout the real price is shown instead by tv_price below, with the
                // enlarged integer part.
                holder.getView<AppCompatTextView>(R.id.tv_price_real_hint).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tv_goods_price_real).visibility = View.GONE
                holder.setText(R.id.tv_buy_state, R.string.str_had_bought)
                holder.getView<TextView>(R.id.tv_buy_state).setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_2AC1AE
                    )
                )
                // The bought block has its own count view, which repeats the course count set
                // above in tv_goods_count.
                holder.setText(
                    R.id.tv_oder_count,
                    context.getString(R.string.str_order_count, item.courseSum.toString())
                )
                val price = "¥${item.rbReal}"
                val priceSpan = SpannableString(price)
                // Enlarges the integer part only, e.g. "¥12.50" spans indices 1 to 3, giving "12";
                // with no '.', it spans everything after "¥".
                priceSpan.setSpan(
                    AbsoluteSizeSpan(20, true),
                    price.indexOf("¥") + 1,
                    price.indexOf(".").takeIf { it >= 0 } ?: price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tv_price, priceSpan)
            }
        }
        val courseSet = holder.getView<RecyclerView>(R.id.rv_course)
        // Each bind gives the nested list a new layout manager and a new adapter.
        courseSet.layoutManager = LinearLayoutManager(context)
        // true only for status 2, so only orders in that state show a learn button on each course.
        val courseAdapter = CourseGalleryAdapter(item.orderStatus == 2)
        courseSet.adapter = courseAdapter
        courseAdapter.setList(item.courseList)
    }

}
