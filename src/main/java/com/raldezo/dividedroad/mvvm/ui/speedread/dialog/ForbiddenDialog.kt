/*
 * Shows a full-screen notice that the account is disabled, with the middle phrase colored
 * differently through inline font tags rendered by Html.fromHtml. An optional listener hears both
 * the button tap and any dismissal of the popup.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

class ForbiddenDialog(context: Context): FullScreenPopupView(context) {

    var listener: OnDialogClickListener?=null

    override fun onCreate() {
        super.onCreate()
        val clBg=findViewById<ConstraintLayout>(R.id.cl_bg)
        val tvBut=findViewById<TextView>(R.id.tv_but)
        val builder = "<font color=\"#333333\">" + "您的" + "</font>" + "<font color=\"#4A98FF\">" + "账号被禁用" +
                "</font>" + "<font color=\"#333333\">" + "，请返回平台" + "</font>"
        val tvInfo=findViewById<TextView>(R.id.tv_info)
        tvInfo.text = Html.fromHtml(builder)
        // Swallows clicks on the background so the dialog stays open
        clBg.setOnClickListener {

        }
        tvBut.setOnClickListener {
            // Only notifies the listener; the popup is not closed here, so closing it is left to
            // whoever handles the callback.
            listener?.onDismiss()
        }
    }

    override fun onDismiss() {
        listener?.onDismiss()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_forbidden

    interface OnDialogClickListener {
        fun onDismiss()
    }
}
