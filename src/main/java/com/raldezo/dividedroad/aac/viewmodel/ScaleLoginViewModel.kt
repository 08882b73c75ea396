/*
 * Confirms or cancels a login that was requested by scanning a code on another device. The request
 * carries account, uuid, isLogin and whetherMain. The loading indicator is shown on subscribe and
 * hidden again from onSuccess, onFinish and onException, so it closes whichever callback runs.
 * onException only closes the indicator, and token errors are left to the observer's default
 * handling.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Intent

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.dividedroad.aac.model.request.OkOrCancelQRLogin
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.ui.login.LoginActivity_New
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.LoginUtil

import io.reactivex.disposables.Disposable

class ScaleLoginViewModel : BaseViewModel<ScaleLoginModel>() {
    /**
     * 扫码登陆
     * @param requestParams OkOrCancelQRLogin
     */
    fun okOrCancelQRLogin(requestParams: OkOrCancelQRLogin) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .reLoginByCode(
                requestParams.account,
                requestParams.uuid,
                requestParams.isLogin,
                requestParams.whetherMain
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                public override fun onSuccess(o: Any) {
                    val commonResponse: BaseModel<*> = o as BaseModel<*>
                    iView?.hideLoading()
                    if (commonResponse.success) {

                        // Example: isLogin 1 logs this device out, closes every activity through
                        // ActivityCollector, opens LoginActivity_New and returns before the
                        // generic message. Any other value closes the current screen and then
                        // falls through to show the server message.
                        if (requestParams.isLogin == 1) {
                            iView?.showMessage("您的账号已在别的设备登录成功")
                            LoginUtil.logout2(iView?.context)
                            ActivityCollector.finishAll()
                            val intent = Intent(iView?.context, LoginActivity_New::class.java)
                            iView?.context?.startActivity(intent)
                            return
                        }
                        (iView?.context as? Activity)?.finish()
                    }
                    // Reached both on failure and on the non-login success path, so both show the
                    // server message.
                    iView?.showMessage(commonResponse.message)
                }

                public override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    iView?.hideLoading()
                }

            })
    }
}
