/*
 * Relays the result of a QQ authorization, received through Tencent's IUiListener callbacks, to
 * the login activity. Cancel and error each show a message, and success passes the parsed response
 * to the view model.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.raldezo.base.utils.d

class BindQQListener(private val activity: LoginActivity_New) : IUiListener {

    override fun onCancel() {
        d(activity.TAG, "登录取消")
        activity.showMessage(R.string.errcode_user_cancel)
    }

    override fun onComplete(response: Any) {
        d(activity.TAG, "登录成功$response")
        // The response is turned back into text with toString and then parsed by Gson into
        // QQResponse, so text that is not JSON makes fromJson throw.
        val userInfo = Gson().fromJson(response.toString(), QQResponse::class.java)
        activity.viewModel.saveQICQUserInfo(userInfo)
    }

    override fun onError(uiError: UiError) {
        d(activity.TAG, "登录失败$uiError")
        activity.showMessage(R.string.errcode_user_error)
    }
}
