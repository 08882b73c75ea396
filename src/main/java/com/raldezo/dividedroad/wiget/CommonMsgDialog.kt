/*
 * Two-button confirm dialog whose message comes from the constructor. Each button first dismisses
 * the dialog and then calls its own optional listener, so a button whose listener is left null
 * simply closes the dialog.
 */
package com.raldezo.dividedroad.wiget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.raldezo.dividedroad.R

/**
 * 通用消息弹框
 */
class CommonMsgDialog(context: Context, title: String) : Dialog(context) {

    val messageView: AppCompatTextView
    val okButton: AppCompatButton
    val cancelButton: AppCompatButton
    var positiveListener: View.OnClickListener? = null
    var negativeListener: View.OnClickListener? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_common_msg)

        messageView = findViewById(R.id.tv_dialog_msg)
        okButton = findViewById(R.id.btn_dialog_ok)
        cancelButton = findViewById(R.id.btn_dialog_cancel)
        messageView.text = title

        okButton.setOnClickListener {
            dismiss()
            positiveListener?.onClick(it)
        }
        cancelButton.setOnClickListener {
            dismiss()
            negativeListener?.onClick(it)
        }
    }

    /**
     * This overload rewrites the message text view with a new typeface and returns the dialog for
     * chaining; it does not change the window title that Dialog.setTitle sets.
     */
    fun setTitle(title: CharSequence, typeface: Typeface): CommonMsgDialog {
        messageView.typeface = typeface
        messageView.text = title
        return this
    }
}
