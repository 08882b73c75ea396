/*
 * Full-width dialog at the bottom of the screen that explains permission use and is one
 * DialogInterceptor in a DialogChain. The chain calls intercept, which keeps the chain and shows
 * the dialog. Both buttons run listener and then dismiss, and the disagree button also shows a
 * toast. Dismissal hands control back to the chain.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.DialogChain
import com.raldezo.base.base.DialogInterceptor
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseDialog

class PermissionHintDialog(private val activity: FragmentActivity) : BaseDialog(activity), DialogInterceptor {

    /**
     * Defaults to the do-nothing PermissionHintListener, and both buttons call it before
     * dismissing.
     */
    var listener: (() -> Unit) = PermissionHintListener
    private var dialogChain: DialogChain? = null

    override fun intercept(chain: DialogChain?) {
        this.dialogChain = chain
        showSafely()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_hint)

        findViewById<AppCompatTextView>(R.id.tv_disagree).setOnClickListener {
            listener.invoke()
            dismiss()
            ToastUtils.showShortToast("分之道将不使用您的相关权限！")
        }
        findViewById<AppCompatTextView>(R.id.tv_agree).setOnClickListener {
            listener.invoke()
            dismiss()
        }
    }

    override fun applyDialogWidth() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes?.width = ScreenUtil.getScreenWidth(activity)
            // Assigning attributes back to the window makes it apply the changed width.
            attributes = attributes
        }
    }

    /**
     * Every dismiss, from a button or anywhere else, calls proceed on the stored chain. If
     * intercept was never called, the chain is null and nothing advances.
     */
    override fun dismiss() {
        super.dismiss()
        dialogChain?.proceed()
    }

    override fun getPriority(): Int {
        return 49
    }

}
