/*
 * Shows a centered popup that asks the user to confirm buying one gift bag, filling its views from
 * the given item when the popup is created. Product type 0 gets a diamond image and a ¥-prefixed
 * price, while any other type gets a crystal image, an extra icon and the bare number. Cancel and
 * buy each tag the tapped view with an element ID chosen by product type, then dismiss the popup,
 * and buy calls the listener first.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

class BuyPromptDialog(context: Context, var item: ShopListResponse.GiftBag) :
    CenterPopupView(context) {

    /**
     * Optional; while null, tapping buy only tags the view and dismisses.
     */
    var listener: OnItemClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_prompt
    }

    override fun onCreate() {
        super.onCreate()
        val ivBag = findViewById<ImageView>(R.id.iv_bag)
        val ivIcon = findViewById<ImageView>(R.id.iv_icon)
        val tvCount = findViewById<TextView>(R.id.tv_count)
        val tvSurprised = findViewById<TextView>(R.id.tv_surprised)
        val tvCancel = findViewById<TextView>(com.tencent.liteav.demo.play.R.id.tv_cancel)
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val llBuy = findViewById<LinearLayout>(R.id.ll_buy)
        // A null convertibleNum sets null text, so the count shows empty.
        tvCount.text = item.convertibleNum?.toString()
        // Null and empty marketing text both hide the line, so no blank gap is left.
        if (TextUtils.isEmpty(item.marketingText)) {
            tvSurprised.visibility = View.GONE
        } else {
            tvSurprised.visibility = View.VISIBLE
            tvSurprised.text = item.marketingText
        }
        if (item.productType == 0) {
            ivBag.setBackgroundResource(R.drawable.icon_practice_diamond)
            ivIcon.visibility = View.GONE
            // For example, a payNum of 30 shows as "¥30".
            tvPrice.text = "¥" + item.payNum
        } else {
            ivBag.setBackgroundResource(R.drawable.icon_crystal)
            ivIcon.visibility = View.VISIBLE
            tvPrice.text = item.payNum.toString()
        }
        tvCancel.setOnClickListener {
            //神策
            if (item.productType == 0) {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C4D4E1"))
            } else {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C4D5E1"))
            }
            dismiss()
        }
        llBuy.setOnClickListener {
            //神策
            if (item.productType == 0) {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C4D4E2"))
            } else {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C4D5E2"))
            }
            // Runs before dismiss so the caller handles the purchase while the popup is still
            // attached.
            listener?.onBuy()
            dismiss()
        }
    }

    /**
     * Set on listener by the caller; onBuy runs once per tap on the buy area.
     */
    interface OnItemClickListener {
        fun onBuy()
    }
}
