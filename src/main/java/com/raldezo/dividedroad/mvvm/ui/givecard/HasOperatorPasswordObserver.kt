/*
 * Receives the reply to the operator-password check. On success, a data string starting with "1"
 * opens a CustomDialogFragment bound to a new OpDialogModel, whose clicks go to
 * GiveCardConfirmListener. Any other string opens a prompt that leads to the set-password screen.
 * A failed reply shows its message, and onFinish dismisses the loading view.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.view.View
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.aac.model.OpDialogModel
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog
import com.raldezo.dividedroad.net.DefaultObserverApp

class HasOperatorPasswordObserver(val activity: GiveCardActivity) :
    DefaultObserverApp<Any?>() {
    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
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
        if (model.success) {
            // data is cast to String, so this branch expects the payload to be a non-null string.
            if ((model.data as String).startsWith("1")) {
                //有操作密码
                val dialogModel = OpDialogModel()
                val dialog = CustomDialogFragment()
                // The dialog and the listener share one model instance, so the listener can read
                // the password the dialog stores as content.
                dialog.dialogModel = dialogModel
                dialog.widthRatio = 0.8f
                dialog.cancelable = true
                dialog.clickListener = GiveCardConfirmListener(activity, dialogModel, dialog)
                dialog.showDialog(activity.supportFragmentManager)
            } else {//暂无操作密码
                val dialog = CommonConfirmDialog(activity)
                dialog.titleView.visibility = View.VISIBLE
                dialog.titleView.text = "温馨提示"
                dialog.messageView.text = "请到我的>设置页面，设置好操作密码，才能执行下一步操作。"
                // The listener takes this observer to reach the activity, and it takes the dialog
                // so it can close it.
                dialog.setOkButton("请设置操作密码", SetPasswordClickListener(this, dialog))
                dialog.show()
            }
        } else {
            activity.showMessage(model.message)
        }
    }

    override fun onToken(reason: Int) {
        onToken(activity, reason)
    }
}
