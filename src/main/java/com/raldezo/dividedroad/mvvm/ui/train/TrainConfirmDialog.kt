/*
 * Shows a centered popup with a message line and OK and cancel buttons, built from the
 * dialog_common_train layout. The setters only store text and listeners in fields, and onCreate
 * copies them into the views once, so they must be called before the popup is created. Later calls
 * do not update views already shown.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

@SuppressLint("ViewConstructor")
class TrainConfirmDialog(context: Context) :
    CenterPopupView(context) {

    /**
     * Left null unless setOkButton is called, and then the OK button is given no click action.
     */
    private var okListener: OnClickListener? = null
    private var cancelListener: OnClickListener? = null

    lateinit var tvMessage: TextView
    lateinit var tvCancel: TextView
    lateinit var tvOk: TextView

    var message: String? = null
    var okString: String? = "确定"
    var cancelString: String? = "取消"

    companion object {
        const val defaultCode = 0
    }

    fun setCancelButton(listener: OnClickListener, cancelString: String?) {
        this.cancelString = cancelString
        cancelListener = listener
    }

    fun setOkButton(listener: OnClickListener, okString: String?) {
        this.okString = okString
        okListener = listener
    }

    fun setMessageText(message: String?) {
        this.message = message
    }

    /**
     * Binds the views and applies the stored text and listeners.
     */
    override fun onCreate() {
        super.onCreate()
        tvMessage = findViewById(R.id.tv_message)
        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)

        tvMessage.text = message
        tvOk.text = okString
        tvCancel.text = cancelString

        tvOk.setOnClickListener(okListener)

        // With no cancel listener set, the cancel button falls back to just dismissing the popup.
        if (cancelListener == null) {
            tvCancel.setOnClickListener {
                dismiss()
            }
        } else {
            tvCancel.setOnClickListener(cancelListener)
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_train
    }

}
