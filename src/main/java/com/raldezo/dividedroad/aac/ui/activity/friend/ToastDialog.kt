/*
 * A short-lived dialog that shows one message and closes by itself. The caller chains setMessage
 * into showAndDismiss.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.widget.TextView

import app.cache.key.CommonHelper

import com.raldezo.dividedroad.R

class ToastDialog(
    context: Context
) : Dialog(context) {
    
    private val messageView: TextView
    
    init {
        setContentView(R.layout.dialog_toast)
        messageView = findViewById(R.id.tv_toast_content)
        window?.run {
            CommonHelper.setWindowBackgroundColor(Color.TRANSPARENT, this)
        }
    }
    
    /**
     * Returns this so the call can be chained straight into showAndDismiss.
     */
    fun setMessage(msg: String): ToastDialog {
        messageView.text = msg
        return this
    }
    
    fun showAndDismiss() {
        show()
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, usually the main thread. The dialog closes 2000 ms after it is shown.
        Handler().postDelayed({
            dismiss()
        },2_000L)
    }
}
