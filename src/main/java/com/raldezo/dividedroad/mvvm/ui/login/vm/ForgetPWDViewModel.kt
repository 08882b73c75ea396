/*
 * Runs the forgot-password flow through three server calls made with Retrofit and RxJava: sending
 * an SMS code, checking it, and resetting the password. The view fills phone and code before each
 * call, and each call posts its outcome to its own LiveData for the view to observe. Every
 * subscription is handed to addDispose and shows the loading indicator on subscribe, and onFinish
 * hides it. resetPassword sends the phone and code fields again, so they must still hold the
 * values used in the earlier steps.
 */
package com.raldezo.dividedroad.mvvm.ui.login.vm

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.model.request.LoginRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ResetPasswordRequest
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ForgetPWDViewModel : BaseViewModel<ForgetPWDModel>() {

    /**
     * All three requests send phone, and the check and reset requests also send code, so both must
     * be set before those calls.
     */
    var phone = ""
    var code = ""
    /**
     * Set from the string data of a successful code check, or to empty when that data is null.
     */
    var randomValue = ""

    /**
     * isSmsCodeResult only ever receives true, because failed checks only toast. isResetPwdResult
     * gets false only on exceptions, not when the server reports failure.
     */
    var isSendMsgResult = MutableLiveData<Boolean>()
    var isSmsCodeResult = MutableLiveData<Boolean>()
    var isResetPwdResult = MutableLiveData<Boolean>()


    @SuppressLint("CheckResult")
    fun sendSms() {
        // The request body is provided by Koin from the phone number and the sms type
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).sendSmsWithLogin(
            GlobalContext.get().koin.get<LoginRequest> {
                // The sms type ChangePassword goes in as the second parameter, and the two nulls
                // fill the remaining parameters of the Koin definition for LoginRequest.
                parametersOf(phone, "ChangePassword", null, null)
            }
        ).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // The subscription is handed to addDispose so the base view model tracks it. The
                // loading indicator appears as soon as the request is subscribed.
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(t: Any) {
                    // The cast throws ClassCastException if handleResult emits anything other than
                    // a BaseModel.
                    t as BaseModel<*>
                    if (t.success)
                        isSendMsgResult.setValue(true)
                    else {
                        isSendMsgResult.setValue(false)
                        ToastUtils.showShortToast(t.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    isSendMsgResult.setValue(false)
                    // Known reasons show their string resource. UNKNOWN_ERROR falls back to the
                    // exception's own message.
                    if (reason != ExceptionReason.UNKNOWN_ERROR) {
                        ToastUtils.showLongToastResId(reason.text)
                    } else
                        ToastUtils.showShortToast(e.message)
                }

                override fun onToken(code: Int) {
                    // Delegates to the view model's onToken with the view's context, which becomes
                    // null when there is no view or its context is not an Activity.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * 提交验证码检查
     */
    @SuppressLint("CheckResult")
    fun checkSmsCode() {
        // The code key carries the same ChangePassword type string that sendSms used, while the
        // user's entry goes under verificationCode.
        val map = HashMap<String, String>()
        map["account"] = phone
        map["code"] = "ChangePassword"
        map["verificationCode"] = code

        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        (apiService)
            .checkSmsCode(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    t as BaseModel<*>
                    if (t.success) {
                        // Null data becomes an empty string, and non-string data throws
                        // ClassCastException.
                        randomValue = t.data as String? ?: ""
                        isSmsCodeResult.setValue(true)
                    } else
                        ToastUtils.showShortToast(t.message)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                // Unlike sendSms, failures here post nothing to isSmsCodeResult, so observers
                // never see false from this call.
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    if (reason != ExceptionReason.UNKNOWN_ERROR)
                        ToastUtils.showLongToastResId(reason.text)
                    else
                        ToastUtils.showShortToast(e.message)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    @SuppressLint("CheckResult")
    fun resetPassword(pwd: String) {
        // Sends the phone and code kept from the earlier steps together with the new password. pwd
        // is passed on as given.
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        (apiService)
            .updatePassword(
                ResetPasswordRequest(this.phone, pwd, this.code)
            ).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    t as BaseModel<*>
                    if (t.success) {
                        // A success toast is shown before true is posted, so it appears even if
                        // the observer closes the screen.
                        ToastUtils.showShortToast("修改成功")
                        isResetPwdResult.setValue(true)
                    } else
                        ToastUtils.showShortToast(t.message)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                // Network errors show a toast and post false; hideLoading runs via onFinish.
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    isResetPwdResult.setValue(false)
                    if (reason != ExceptionReason.UNKNOWN_ERROR)
                        ToastUtils.showLongToastResId(reason.text)
                    else
                        ToastUtils.showShortToast(e.message)
                }
            })
    }
}
