/*
 * A centered dialog with a title, a message and OK and cancel buttons. Its content is the lazily
 * inflated binding root, and the four views are looked up from it so callers can set text and
 * listeners. Each button closes the dialog first and then calls its optional listener with the
 * clicked view. This dialog does not override dismiss and takes no part in a dialog chain.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.cache.key.CommonHelper
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogTitleMsgBinding
import com.raldezo.dividedroad.wiget.BaseDialog

//弹窗
class CommonTitleMsgDialog(private val activity: FragmentActivity) : BaseDialog(activity) {
    private val binding: DialogTitleMsgBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_title_msg, null, false)
    }

    val titleView : AppCompatTextView
    val contentView : AppCompatTextView
    val okButton : AppCompatButton
    val cancelButton : AppCompatButton

    var okClickListener : View.OnClickListener? = null
    var cancelClickListener : View.OnClickListener? = null

    init {
        window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
        setContentView(binding.root)
        // These lookups must come after setContentView, because before that the views cannot be
        // found and the non-null vals could not be set.
        titleView = findViewById(R.id.tv_dialog_title)
        contentView = findViewById(R.id.tv_dialog_content)
        okButton = findViewById(R.id.btn_dialog_ok)
        cancelButton = findViewById(R.id.btn_dialog_cancel)
        okButton.setOnClickListener {
            dismiss()
            okClickListener?.onClick(it)
        }
        cancelButton.setOnClickListener {
            dismiss()
            cancelClickListener?.onClick(it)
        }
    }

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        val windowAttr = window?.attributes
        // The width is 88% of the screen width, truncated. For example, 720 px gives 633.6, which
        // becomes 633.
        windowAttr?.width = ( ScreenUtil.getScreenWidth(activity) * 0.88 ).toInt()
        window?.attributes = windowAttr
    }
}
