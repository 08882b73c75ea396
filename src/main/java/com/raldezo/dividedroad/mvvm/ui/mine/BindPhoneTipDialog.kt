/*
 * Shows a centred popup with a given title and message. Its OK button closes the popup and opens
 * ShopVipBindPhoneActivity in CHECK_AGENT_PHONE mode. Callers use the companion show method, which
 * builds and displays the popup in one call.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

/**
 * 绑定手机号提示弹窗，点击确定后进入绑定手机号页面。
 */
class BindPhoneTipDialog(
    val mContext: FragmentActivity,
    val title: String,
    val msg: String
) : CenterPopupView(mContext) {

    override fun onCreate() {
        val ok = findViewById<TextView>(R.id.tv_ok)
        // The title view id comes from the base module's resources, and the other ids come from
        // this app's resources.
        val tvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvTitle.setText(title)
        tvContent.setText(msg)
        ok.setOnClickListener {
            // Dismisses the popup before starting the activity, so the popup is closed when the
            // user returns to this screen.
            dismiss()
            ShopVipBindPhoneActivity.start(
                mContext,
                ShopVipBindPhoneActivity.BindPhonePageType.CHECK_AGENT_PHONE
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_phone_tip
    }

    companion object {
        /**
         * Wraps a new dialog with XPopup's asCustom and shows it at once.
         */
        fun show(activity: FragmentActivity, title: String, msg: String) {
            BindPhoneTipDialog(activity, title, msg)
                .let(XPopup.Builder(activity)::asCustom)
                .show()
        }
    }
}
