/*
 * A one-button message dialog that can take part in a dialog chain. When the chain calls
 * intercept, the dialog keeps the chain and shows itself. Any later dismissal, including a tap on
 * the OK button, asks that chain to proceed. Callers set the title through titleView and the body
 * through the setMessage overloads, which return the dialog for chaining.
 */
package com.raldezo.dividedroad.wiget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.method.MovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.raldezo.base.base.DialogChain
import app.photo.DialogInterceptorHelper
import com.raldezo.base.base.DialogInterceptor
import com.raldezo.dividedroad.R

/**
 * 基础弹窗
 */
class BaseMsgDialog(context: Context) : Dialog(context), DialogInterceptor {

    val titleView: AppCompatTextView
    private val contentView: AppCompatTextView
    val okButton: AppCompatButton
    var clickListener: View.OnClickListener? = null

    var chain: DialogChain? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_base_msg)

        titleView = findViewById(R.id.tv_dialog_msg_title)
        contentView = findViewById(R.id.tv_dialog_msg_content)
        okButton = findViewById(R.id.btn_dialog_ok)

        // The dialog is dismissed first, so the chain has already been told to proceed by the time
        // clickListener runs.
        okButton.setOnClickListener {
            dismiss()
            clickListener?.onClick(it)
        }
    }

    override fun intercept(chain: DialogChain?) {
        this.chain = chain
        show()
    }

    override fun getPriority(): Int {
        return DialogInterceptorHelper.priorityOf(this)
    }

    fun setMessage(content: CharSequence): BaseMsgDialog {
        contentView.text = content
        return this
    }

    /**
     * Replaces text, size, typeface and movement method together; passing null for the movement
     * method clears any earlier one.
     */
    fun setMessage(content: CharSequence, fontSize: Float, typeface: Typeface, movementMethod: MovementMethod?): BaseMsgDialog {
        contentView.text = content
        contentView.textSize = fontSize
        contentView.typeface = typeface
        contentView.movementMethod = movementMethod
        return this
    }

    override fun dismiss() {
        super.dismiss()
        chain?.proceed()
    }
}
