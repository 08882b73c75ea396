/*
 * Handles the result of a QQ authorization used for binding. On success it logs, parses the
 * response into a QQResponse and asks the activity's other view model to update QQ; on error or
 * cancel it logs and shows a message to the user.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.OtherModel
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.koin.core.context.GlobalContext
import com.raldezo.base.utils.d

/**
 * 绑定QQ的授权结果回调
 * */
class BindQQListener(private val activity: HomeActivity) : IUiListener {
    private val TAG = activity.TAG
    override fun onComplete(response: Any) {
        d(TAG, "登录成功$response")
        // Gson parses response.toString(), so the SDK's response object must print as JSON.
        val qqResponse: QQResponse = Gson()
            .fromJson(response.toString(), QQResponse::class.java)
        val loginModel: LoginModel = GlobalContext.get().koin.get()
        // The LoginModel comes from Koin's global container. The openid is read from the view
        // model's model after casting it to OtherModel.
        activity.getOtherViewModel().updateQQ(loginModel.phone, (activity.getOtherViewModel().model as OtherModel).openid, qqResponse)
    }

    override fun onError(uiError: UiError) {
        d(TAG, "登录失败$uiError")
        activity.showMessage(R.string.errcode_user_error)
    }

    override fun onCancel() {
        d(TAG, "登录取消")
        activity.showMessage(R.string.errcode_user_cancel)
    }
}
