/*
 * Asks the user to confirm quitting a PK match. Cancel closes the popup, and OK closes it, then
 * calls listener.onConfirm when a listener is set.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

/*
退出pk弹窗
 */
class QuitPKDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_quit_pk
    }

    var listener: OnItemClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        tvOk.setOnClickListener {
            // The callback runs after dismiss, so the caller reacts once the popup is already
            // closing.
            dismiss()
            listener?.onConfirm()
        }
    }

    interface OnItemClickListener {
        fun onConfirm()
    }
}
