/*
 * Renders purchasable TV-screen service plans as cards showing a name, a price, and either a
 * per-day price or a struck-through original price, plus an optional promotion tag. The caller
 * owns selectedEntity, which is compared by id to style the chosen card. The caller also owns
 * itemClickListener, which receives the entity when a card's background is tapped; the adapter
 * never changes the selection or refreshes rows itself. Each bind first hides the optional views
 * and then applies identify, whetherContinua and the identify "1" rule in that order, so later
 * steps override the visibility set by earlier ones.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.adapter

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TvScreenServiceEntity

class TvScreenServiceAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_tv_screen_service_list) {
    /**
     * The selection is only read during binding, so rows change style only when they are bound
     * again.
     */
    var selectedEntity: TvScreenServiceEntity? = null

    /**
     * The listener is read when a card is clicked, so assigning it later still takes effect for
     * rows already bound.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val entity = item as TvScreenServiceEntity
        val llBg = holder.getView<LinearLayout>(R.id.ll_bg)
        val tvPriceDiscount = holder.getView<TextView>(R.id.tv_price_discount)
        val vPriceDiscount = holder.getView<View>(R.id.v_price_discount)
        val tvFirstIndulgence = holder.getView<TextView>(R.id.tv_first_indulgence)
        // The optional views are hidden first because row views are reused; a row that showed a
        // tag before would otherwise keep it.
        tvFirstIndulgence.visibility = View.GONE
        val tvFlag = holder.getView<TextView>(R.id.tv_flag)
        tvFlag.visibility = View.GONE
        val clPriceDiscount = holder.getView<ConstraintLayout>(R.id.cl_price_discount)
        clPriceDiscount.visibility = View.GONE
        val tvPriceDay = holder.getView<TextView>(R.id.tv_price_day)
        tvPriceDay.visibility = View.GONE
        val tvMonthCount = holder.getView<TextView>(R.id.tv_month_count)

        tvMonthCount.text = entity.name
        // The per-day price shows converts, while tv_price shows costs and the crossed-out text
        // shows total.
        tvPriceDay.text = "¥" + entity.converts + "/天"
        holder.setText(R.id.tv_price, entity.costs.toString())
        tvPriceDiscount.text = "¥" + entity.total
        val paint = tvPriceDiscount.paint
        paint.isAntiAlias = true
        // Adds strike-through to the existing paint flags, so the original price is crossed out.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // identify "1" shows the first-purchase label, "2" to "4" show a tag text, and any other
        // value shows the per-day price instead.
        when (entity.identify) {
            "1" -> {
                tvFirstIndulgence.visibility = View.VISIBLE
                clPriceDiscount.visibility = View.VISIBLE
            }
            "2" -> {
                tvFlag.visibility = View.VISIBLE
                clPriceDiscount.visibility = View.VISIBLE
                tvFlag.text = "限时优惠"
            }
            "3" -> {
                tvFlag.visibility = View.VISIBLE
                clPriceDiscount.visibility = View.VISIBLE
                tvFlag.text = "热门推荐"
            }
            "4" -> {
                tvFlag.visibility = View.VISIBLE
                clPriceDiscount.visibility = View.VISIBLE
                tvFlag.text = "超值加购"
            }
            else -> {
                tvPriceDay.visibility = View.VISIBLE
            }
        }
        // whetherContinua overrides the visibility chosen by identify. For example, identify "2"
        // with whetherContinua 0 ends with the discount block hidden and the per-day price shown,
        // while the tag stays visible.
        if (entity.whetherContinua == 1) {
            clPriceDiscount.visibility = View.VISIBLE
            tvPriceDay.visibility = View.GONE
        } else {
            clPriceDiscount.visibility = View.GONE
            tvPriceDay.visibility = View.VISIBLE
        }
        // identify "1" always ends with the discount block shown and the per-day price hidden,
        // whatever whetherContinua is.
        if (entity.identify == "1") {
            clPriceDiscount.visibility = View.VISIBLE
            tvPriceDay.visibility = View.GONE
        }
        // Selection is decided by id, so a different object with the same id counts as selected.
        if (selectedEntity?.id == entity.id) {
            llBg.setBackgroundResource(R.drawable.shape_fcf2d9_sk_d7b55e_r10)
            vPriceDiscount.setBackgroundResource(R.drawable.shape_fcf2d9_sk_00000000_blr_r5)
            tvMonthCount.setTextColor(ContextCompat.getColor(context, R.color.color_1E150E))
            tvPriceDiscount.setTextColor(ContextCompat.getColor(context, R.color.white))
            // In the selected state, identify "1" gives the crossed-out price a different
            // background from all other plans.
            if (entity.identify == "1") {
                tvPriceDiscount.setBackgroundResource(R.drawable.shape_ff7171_blf_r10)
            } else {
                tvPriceDiscount.setBackgroundResource(R.drawable.shape_41474f_blf_r10)
            }
        } else {
            tvMonthCount.setTextColor(ContextCompat.getColor(context, R.color.color_7B7B7D))
            llBg.setBackgroundResource(R.drawable.shape_ffffff_sk_f0eeef_r10)
            tvPriceDiscount.setBackgroundResource(R.drawable.shape_f3f3f5_blf_r10)
            vPriceDiscount.setBackgroundResource(R.drawable.shape_ffffff_sk_00000000_blr_r5)
            tvPriceDiscount.setTextColor(ContextCompat.getColor(context, R.color.color_gray_cc999999))
        }
        // A new listener is set on each bind, so a reused view always reports the entity it
        // currently shows.
        llBg.setOnClickListener {
            itemClickListener?.onEntityClick(entity)
        }
    }

    /**
     * The caller implements this to receive the plan whose card was tapped.
     */
    interface OnItemClickListener {
        fun onEntityClick(bean: TvScreenServiceEntity)
    }


}
