/*
 * A centered one-button tips dialog that is also a link in a DialogChain. intercept stores the
 * chain and shows the dialog, and every call to dismiss closes it and then calls proceed on that
 * chain so the next link can run. The init block sets the content view to the binding root before
 * looking up the title, content and OK views. Callers set text on the exposed views and may set
 * okClickListener.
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
import com.raldezo.base.base.DialogChain
import com.raldezo.base.base.DialogInterceptor
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogCommonTipsBinding
import com.raldezo.dividedroad.wiget.BaseDialog

//弹窗
class CommonTipsDialog(private val activity: FragmentActivity) : BaseDialog(activity), DialogInterceptor {
    private val binding: DialogCommonTipsBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_tips, null, false)
    }

    val titleView : AppCompatTextView
    val contentView : AppCompatTextView
    val okButton : AppCompatButton

    var okClickListener : View.OnClickListener? = null
    private var chain: DialogChain? = null

    init {
        window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
        setContentView(binding.root)
        titleView = findViewById(R.id.tv_dialog_title)
        contentView = findViewById(R.id.tv_dialog_content)
        okButton = findViewById(R.id.btn_dialog_ok)
        // The dialog is dismissed first, so the chain proceeds before okClickListener runs.
        okButton.setOnClickListener {
            dismiss()
            okClickListener?.onClick(it)
        }
    }

    override fun intercept(chain: DialogChain?) {
        // This is kept for dismiss to use. If the dialog is shown without intercept, chain stays
        // null and dismiss only closes it.
        this.chain = chain
        show()
    }

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        val windowAttr = window?.attributes
        // The width is 88% of the screen width, truncated. For example, 1080 px gives 950.4, which
        // becomes 950.
        windowAttr?.width = ( ScreenUtil.getScreenWidth(activity) * 0.88 ).toInt()
        window?.attributes = windowAttr
    }

    override fun dismiss() {
        super.dismiss()
        chain?.proceed()
    }

    override fun getPriority(): Int {
        return 98
    }
}
