/*
 * Receives the result of the donation or coupon order request. Both onSuccess and onFinish dismiss
 * the loading view. A successful reply shows a toast and closes the activity; code 1999 opens an
 * InviteRegisterConfirmDialog whose button only closes it; any other reply shows the server
 * message.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.net.DefaultObserverApp
import kotlinx.android.synthetic.main.dialog_invite_register_confirm.*

class GiveCardResultObserver(private val activity: GiveCardActivity) :
    DefaultObserverApp<Any?>() {
    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
        // Ordinal 5 shows the throwable's own message, and every other reason shows the reason's
        // text.
        when (reason.ordinal) {
            5 -> {
                activity.showMessage(e.message)
            }
            else -> {
                activity.showMessage(reason.text)
            }
        }
    }

    override fun onFinish() {
        activity.context
        ViewLoadingFix.dismiss()
    }

    override fun onSuccess(baseModel: Any?) {
        val model: BaseModel<*> = baseModel as BaseModel<*>
        activity.context
        ViewLoadingFix.dismiss()
        if (model.success) {
            ToastUtils.showShortToast("转赠成功")
            activity.finish()
        } else if (model.code == 1999) {
            val dialog = InviteRegisterConfirmDialog(activity)
            dialog.tv_message.text = "该用户手机号码未注册，无法转赠!请联系经销商注册账号哦~"
            val listener = InviteRegisterClickListener(dialog)
            dialog.tv_ok.text = "我知道了"
            dialog.onConfirmClickListener = listener
            dialog.show()
        } else {
            activity.showMessage(model.message)
        }
    }

    // Passes token handling to the base overload, together with the activity.
    override fun onToken(reason: Int) {
        onToken(activity, reason)
    }
}
