/*
 * Shows a centred confirmation dialog at 90% of the screen width, with its layout inflated through
 * data binding at construction. Cancel and confirm taps are only forwarded to the optional
 * listener. Neither button dismisses, so the listener decides when the dialog closes.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogEqualDistributionBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class EqualDistributionDialog(var activity: FragmentActivity?) :
    BaseDialog(activity) {
    private lateinit var tv_cancel: AppCompatTextView
    private lateinit var tv_confirm: AppCompatTextView
    private val binding: DialogEqualDistributionBinding by lazy {
        DataBindingUtil.inflate<DialogEqualDistributionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_equal_distribution,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
    }

    override fun applyDialogWidth() {
        val dialogWindow = this.window
        dialogWindow?.setGravity(Gravity.CENTER)
        val lp = dialogWindow!!.attributes
        // For example, a 1080-pixel-wide screen gives 972 pixels, and the window keeps the height
        // it already had.
        lp.width = (ScreenUtil.getScreenWidth(activity) * 0.9).toInt() //宽度
        dialogWindow.attributes = lp
    }

    override fun onContentReady() {
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        // The listener is read at tap time, so while it is still null both buttons do nothing.
        tv_cancel.setOnClickListener {
            listener?.cancel()
        }
        tv_confirm.setOnClickListener {
            listener?.onConfirm()
        }
    }

    companion object {

    }

    var listener: OnDialogClickListener? = null

    interface OnDialogClickListener {
        fun onConfirm()
        fun cancel()
    }
}
