/*
 * Centered popup that asks the user to confirm turning a card worth coinNum yuan into the same
 * number of coins. The amount is shown with two decimals. Tapping OK runs onOkListener and then
 * dismisses, and cancel only dismisses, so assign onOkListener before showing the popup.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

/**
 * 确认充值dialog
 */
class CoinRechargeConfirmDialog(val mContext: FragmentActivity, val coinNum: Double) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coin_recharge_confirm
    }

    override fun getMaxWidth(): Int {
        // Keeps the popup 25 dp narrower than the app's width.
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 25f)
    }

    override fun onCreate() {
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // For example, a coinNum of 50.0 becomes "50.00", which is shown both as the card value
        // and as the coin count.
        val strCoinNum = String.format("%.2f", coinNum)
        tvContent.text = "您正在将面值为" + strCoinNum + "元的权益卡转为" + strCoinNum + "个权益币，请确认是否继续？"
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            onOkListener.invoke()
            dismiss()
        }
        findViewById<View>(com.tencent.liteav.demo.play.R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    /**
     * Defaults to a no-op, so OK only dismisses unless a caller assigns a listener.
     */
    var onOkListener: () -> Unit = {}

    companion object
}
