/*
 * Shows a centred confirmation dialog, 90% of the screen wide, that names a course and offers
 * cancel and confirm. Its layout is inflated through data binding at construction. onContentReady
 * fills in the course name and wires both buttons, and each button first reports the tapped view
 * to the listener passed to the constructor and then dismisses the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogExchangeCourseBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class ExchangeCourseDialog(
    var activity: FragmentActivity?,
    var courseName: String?,
    var listener: DialogOnClickListener?
) :
    BaseDialog(activity) {
    private lateinit var tv_cancel: AppCompatTextView
    private lateinit var tv_confirm: AppCompatTextView
    private lateinit var tv_info2: AppCompatTextView

    private val binding: DialogExchangeCourseBinding by lazy {
        DataBindingUtil.inflate<DialogExchangeCourseBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_exchange_course,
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
        lp.width = (ScreenUtil.getScreenWidth(activity) * 0.9).toInt() //宽度
        dialogWindow.attributes = lp
    }

    override fun onContentReady() {
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_info2 = findViewById(R.id.tv_info2)
        // The name is wrapped in book-title marks. A null courseName shows as the text null,
        // because Kotlin string templates print null that way.
        tv_info2.text = "《${courseName}》吗？"
        tv_cancel.setOnClickListener {
            // The listener runs before dismiss, and a null listener still lets the tap close the
            // dialog.
            listener?.onCancel(it)
            dismiss()
        }
        tv_confirm.setOnClickListener {
            listener?.onConfirm(it)
            dismiss()
        }
    }

    interface DialogOnClickListener {
        fun onCancel(view: View)
        fun onConfirm(view: View)
    }

    companion object {

    }
}
