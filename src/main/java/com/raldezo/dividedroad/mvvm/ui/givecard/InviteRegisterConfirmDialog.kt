/*
 * Shows a simple dialog with one message and one OK button. Callers set the text of tvMessage and
 * assign onConfirmClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import app.cache.key.CommonHelper

/**
 * 邀请注册确认弹窗
 */
class InviteRegisterConfirmDialog(context: Context) : Dialog(context) {
    val tvMessage: TextView
    private val tvOk: TextView
    var onConfirmClickListener: View.OnClickListener? = null

    init {
        val rootView: View = layoutInflater.inflate(R.layout.dialog_invite_register_confirm, null)
        rootView.findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        super.setContentView(rootView)

        tvMessage = rootView.findViewById(R.id.tv_message)
        tvOk = rootView.findViewById(R.id.tv_ok)
        tvOk.setOnClickListener {
            // The listener is read at click time, so it can be set after construction; the dialog
            // does not dismiss itself here.
            onConfirmClickListener?.onClick(this.tvOk)
        }

        window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }
}
