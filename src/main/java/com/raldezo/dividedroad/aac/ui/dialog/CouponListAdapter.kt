/*
 * Binds each coupon to an item_coupon row. convert uses the coupon's status, gift flag (isNoGive),
 * scope type, validity dates and discount type to pick the row background, the scope, discount and
 * date texts, and the button label and visibility. The adapter-wide mode controls whether the
 * gift-restriction hint appears. The item's showDetail, showCheckBox and isSelected flags toggle
 * the detail panel, the checkbox and the selected state.
 */
package com.raldezo.dividedroad.aac.ui.dialog

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CouponEntity
import com.raldezo.dividedroad.utils.LoginUtil

class CouponListAdapter : BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.item_coupon) {

    /**
     * Only 0 lets convert show tv_unsend_hint. Every other value, including the default 1, hides
     * it.
     */
    var mode = 1

    /**
     * Maps couponStatus to a label: 2 is expired, 1 is used and 0 is use now. Null or any other
     * value gives an empty string.
     */
    fun getStatusText(integer: Int?): String {
        var mBtnText = ""
        when {
            integer == 2 -> mBtnText =
                BaseApplication.getInstance().getString(R.string.course_expired)
            integer == 1 -> mBtnText = BaseApplication.getInstance().getString(R.string.card_hasused)
            integer == 0 -> mBtnText = BaseApplication.getInstance().getString(R.string.str_now_use)
        }
        return mBtnText
    }

    override fun convert(holder: BaseViewHolder, item: CouponEntity) {
        item as CouponEntity
        // Status 0 splits on isNoGive: 0 gets the unused artwork and any other value gets the
        // unused-unsend one. Status 1 gets the used artwork, and any other status, null included,
        // falls to expired.
        holder.getView<LinearLayout>(R.id.ll_content).background = when (item.couponStatus) {
            //未使用
            0 -> if (item.isNoGive == 0) {
                ContextCompat.getDrawable(
                    BaseApplication.getInstance(),
                    R.mipmap.img_coupons_unused
                )
            } else {
                ContextCompat.getDrawable(
                    BaseApplication.getInstance(),
                    R.mipmap.img_coupons_unused_unsend
                )
            }
            1 -> ContextCompat.getDrawable(
                BaseApplication.getInstance(),
                R.mipmap.img_coupons_been_used
            )
            else -> ContextCompat.getDrawable(
                BaseApplication.getInstance(),
                R.mipmap.img_coupons_expired
            )
        }
        holder.setText(R.id.tv_type, item.couponTitle)

        // Any couponType other than 1, null included, takes the category text. The offsets follow
        // the literal: 5..9 colours the four category characters, and 11..18 colours and bolds the
        // seven characters ending at the closing >. Editing the text means moving these offsets.
        val full = if (item.couponType != 1) {
            SpannableString("适用范围：指定分类  点击券面查看>").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_6
                        )
                    ), 5, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(("#fa7e2d").toColorInt()),
                    11,
                    18,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    11,
                    18,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } else {
            // Here 5..9 covers the four characters after the colon, which end this nine-character
            // string.
            SpannableString("适用范围：全场通用").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_6
                        )
                    ), 5, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        holder.setText(R.id.tv_full, full)
        val validityType = item.validityType
        val validityBeginTime = item.validityBeginTime
        val validityEndTime = item.validityEndTime
        // The checks run in order, so validityType 0 shows 永久 even when dates exist. Otherwise,
        // begin empty with end E gives E为止, begin B with end empty gives B起, both set gives B至E,
        // and both empty shows nothing.
        holder.setText(
            R.id.tv_date,
            when {
                validityType == 0 -> "永久"
                validityBeginTime == "" && validityEndTime == "" -> ""
                validityBeginTime == "" -> "${validityEndTime}为止"

                validityEndTime == "" -> "${validityBeginTime}起"
                else -> "${validityBeginTime}至${validityEndTime}"
            })


        val discount_type = item.discountType
        val reduce = item.rbReduce
        val discount = item.rbDiscount ?: ""
        val useText = item.subTitle ?: ""
        val discountText = when (discount_type) {
            1 -> {
                // Type 1 formats rbReduce into ticket_cost and doubles the size of every character
                // after the first.
                val useText1 =
                    BaseApplication.getInstance().getString(R.string.ticket_cost, reduce.toString())
                SpannableString(useText1).apply {
                    setSpan(
                        RelativeSizeSpan(2f),
                        1,
                        useText1.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            // Type 2 puts a percent sign before rbDiscount, so 8 gives %8 and a null rbDiscount
            // gives just %. Any other type, null included, shows subTitle, or an empty string when
            // it is null.
            2 -> "%$discount"

            else -> useText
        }

        holder.setText(com.raldezo.base.R.id.tv_title, discountText)

        holder.setText(R.id.btn_use, getStatusText(item.couponStatus))
        holder.setText(R.id.tv_type, item.couponTitle)
        holder.setText(R.id.tv_type_detail, item.catName)

        // 设置不同 item 不同样式
        when (item.couponStatus) {
            // INVISIBLE rather than GONE keeps the button's space in the layout for used and
            // expired coupons.
            0 -> holder.getView<AppCompatTextView>(R.id.btn_use).visibility = View.VISIBLE
            else -> holder.getView<AppCompatTextView>(R.id.btn_use).visibility = View.INVISIBLE
        }
        if (item.showDetail) {
            holder.getView<FrameLayout>(R.id.fl_detail).visibility = View.VISIBLE
        } else {
            holder.getView<FrameLayout>(R.id.fl_detail).visibility = View.GONE
        }
        // 设置不同 item 不同样式
        if (item.showCheckBox) {
            holder.getView<TextView>(R.id.cb_del).visibility = View.VISIBLE
            holder.setText(R.id.btn_use,"转 赠")
        } else {
            holder.getView<TextView>(R.id.cb_del).visibility = View.GONE
            holder.setText(R.id.btn_use,getStatusText(item.couponStatus))
        }

        // Set on every bind so a recycled row does not carry over another coupon's selection.
        holder.getView<CircularRevealFrameLayout>(R.id.lay_content)
            .isSelected = item.isSelected

        // isNoGive 2 marks a coupon that cannot be passed on, so its checkbox gets the disabled
        // icon. Every other value gets the selectable background.
        if (item.isNoGive == 2) {
            holder.getView<TextView>(R.id.cb_del).background =
                ContextCompat.getDrawable(context, R.mipmap.icon_unclick_disable)
        } else {
            holder.getView<TextView>(R.id.cb_del).background =
                ContextCompat.getDrawable(context, R.drawable.bg_item_select)
        }

        // Every branch below sets tv_unsend_hint's visibility, so a recycled row never keeps an
        // earlier coupon's hint.
        if (mode == 0) {
            when (item.isNoGive) {
                1 -> holder.getView<AppCompatTextView>(R.id.tv_unsend_hint).apply {
                    text = "不得通过闲鱼、淘宝、拼多多等线上平台销售，限转赠一次"
                    visibility = View.VISIBLE
                }
                2 -> {
                    // A null userInfo or vipInfo makes the vipType check false, so those users get
                    // the second message.
                    val userInfo = LoginUtil.userInfo

                    if (userInfo?.vipInfo?.vipType == 12) {
                        holder.getView<AppCompatTextView>(R.id.tv_unsend_hint).apply {
                            text = "不可转赠：开通超级VIP用户赠券，不可二次转赠"
                            visibility = View.VISIBLE
                        }
                    } else {
                        holder.getView<AppCompatTextView>(R.id.tv_unsend_hint).apply {
                            text = "不可转赠：开通口碑用户赠券，不可二次转赠"
                            visibility = View.VISIBLE
                        }
                    }

                }

                else -> {
                    holder.getView<AppCompatTextView>(R.id.tv_unsend_hint).visibility =
                        View.GONE
                }
            }
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_unsend_hint).visibility = View.GONE
        }
    }
}
