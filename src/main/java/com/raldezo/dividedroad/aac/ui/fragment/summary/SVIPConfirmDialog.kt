/*
 * Builds a confirmation dialog from a layout whose message and OK views are public so callers can
 * fill them in. OK clicks go to confirmClickListener, and cancel dismisses the dialog.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import app.cache.key.CommonHelper

import com.raldezo.dividedroad.R

/**
 * SVIP确认对话框
 **/
class SVIPConfirmDialog(context: Context) : Dialog(context) {

    /** Dialog的消息内容 */
    val messageText: TextView

    /** Dialog的确定按钮 */
    val okButton: TextView

    /** Dialog的取消按钮 */
    private val cancelButton: TextView

    /** Dialog中确认按钮的事件处理 */
    var confirmClickListener: View.OnClickListener? = null

    init {
        val contentView = layoutInflater.inflate(R.layout.dialog_svip_confirm, null)
        val titleText = contentView.findViewById<TextView>(R.id.tv_title)
        messageText = contentView.findViewById(R.id.tv_message)
        okButton = contentView.findViewById(R.id.tv_ok)
        // OK does not dismiss the dialog, and a null confirmClickListener makes the tap do
        // nothing, so closing the dialog is left to the listener.
        okButton.setOnClickListener {
            confirmClickListener?.onClick(okButton)
        }
        cancelButton = contentView.findViewById(R.id.tv_cancel)
        cancelButton.setOnClickListener {
            jumpTo()
        }

        setContentView(contentView)
        // window is nullable, so the background colour is only applied when a window exists.
        window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }

    private fun jumpTo() {
        dismiss()
    }
    companion object {
        private const val defaultResultCode = 0
    }

}
