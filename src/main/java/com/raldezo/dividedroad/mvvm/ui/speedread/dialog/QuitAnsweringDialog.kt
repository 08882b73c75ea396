/*
 * Asks the user to confirm quitting answering. Cancel only closes the popup, while OK closes it
 * and then notifies the caller through listener.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

/*
退出答题弹窗
 */
class QuitAnsweringDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_quit_answering
    }

    var listener: OnItemClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        tvOk.setOnClickListener {
            // The popup starts closing before the callback runs. If no listener is set, OK only
            // closes it.
            dismiss()
            listener?.onConfirm()
        }
    }

    interface OnItemClickListener {
        fun onConfirm()
    }
}
