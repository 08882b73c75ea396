/*
 * Drives a password change through four server calls: sending an SMS, checking the SMS code,
 * checking the old password and resetting the password. Every call follows the same path. It
 * builds a request, runs it through RetrofitUtils.handleResult, registers the subscription and
 * shows loading on subscribe, and hides loading when finished. A successful reply is posted to a
 * LiveData the view observes. The account field is always read from phone, so phone must be set
 * before any call except resetPassword. code must be set before checkSmsCode. Failures are shown
 * as toasts.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ResetPasswordRequest
import com.raldezo.dividedroad.net.DefaultObserverApp

class UpdatePWDViewModel: BaseViewModel<UpdatePWDModel>() {
    var isFirstSetPwd: Boolean = false

    var phone: String = ""//电话号码
    var code: String = ""//验证码
    /**
     * Set from the reply of whichever of checkOldPwd or checkSmsCode last succeeds, so a later
     * success overwrites an earlier value.
     */
    var randomValue: String = "" //随机值 验证码/验证旧密码

    /**
     * Only this LiveData ever receives false, on a failed reply or an exception; the other three
     * are only set to true, so a failed check reaches the user only as a toast.
     */
    var isSendMsgResult: MutableLiveData<Boolean> = MutableLiveData()
    var isSmsCodeResult: MutableLiveData<Boolean> = MutableLiveData() //校验验证码
    var isCheckOldPwdResult: MutableLiveData<Boolean> = MutableLiveData() //校验旧密码
    var isResetPwdResult: MutableLiveData<Boolean> = MutableLiveData() //重置密码


    /**
     * Sends phone as the account together with the entered password; with phone still empty, the
     * account goes out as an empty string.
     */
    fun checkOldPwd(pwd: String) {
        val map = mutableMapOf<String, String>()
        map["account"] = phone
        map["password"] = pwd
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .checkPassword(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registering the subscription lets the base view model dispose of it; showLoading
                // here pairs with hideLoading in onFinish.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // A null payload becomes an empty string, while a payload that is not a
                        // String makes the cast throw before the LiveData is set.
                        randomValue = response.data as String?? ?: ""
                        isCheckOldPwdResult.value = true
                    } else {
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                // Known failure reasons carry their own text for the toast; only for UNKNOWN_ERROR
                // is the raw exception message shown.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    if (reason != DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                        ToastUtils.showShortToast(reason.text)
                    } else {
                        ToastUtils.showShortToast(e.message)
                    }
                }

                override fun onToken(msg: Int) {
                    // The safe cast passes null when there is no view or its context is not an
                    // Activity.
                    onToken(iView?.context as? Activity, msg)
                }
            })
    }

    /**
     * 验证验证码
     */
    fun checkSmsCode() {
        val map = mutableMapOf<String, String>()
        map["account"] = phone
        // The same "ChangePassword" type as in sendSms, so the code checked is the one sent for
        // changing the password.
        map["code"] = "ChangePassword"
        // Taken as it stands from the code field, so an empty code is sent as an empty string.
        map["verificationCode"] = code

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .checkSmsCode(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // Same null handling as in checkOldPwd: a null payload gives an empty
                        // randomValue.
                        randomValue = response.data as String?? ?: ""
                        isSmsCodeResult.value = true
                    } else {
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    if (reason != DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                        ToastUtils.showShortToast(reason.text)
                    } else {
                        ToastUtils.showShortToast(e.message)
                    }
                }

                override fun onToken(msg: Int) {
                    onToken(iView?.context as? Activity, msg)
                }
            })
    }

    /**
     * 重置密码
     */
    fun resetPassword(pwd: ResetPasswordRequest) {
        // The request object is built by the caller and sent as is; phone and randomValue are not
        // added here.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .updatePassword(pwd)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // The server message is toasted on success too, so the user sees its
                        // confirmation text before the result is posted.
                        ToastUtils.showShortToast(response.message)
                        isResetPwdResult.value = true
                    } else {
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    if (reason != DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                        ToastUtils.showShortToast(reason.text)
                    } else {
                        ToastUtils.showShortToast(e.message)
                    }
                }

                override fun onToken(msg: Int) {
                    onToken(iView?.context as? Activity, msg)
                }
            })
    }


    /**
     * 修改密码都是用 ChangePassword类型的短信
     */
    fun sendSms() {
        val map = mutableMapOf<String, String>()
        map["account"] = phone
        // Every password change uses this single SMS type, whether or not the old password is
        // known.
        map["code"] = "ChangePassword"
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .sendSms(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        isSendMsgResult.value = true
                    } else {
                        // Posting false lets observers react to a failed send as well as to a
                        // successful one.
                        isSendMsgResult.value = false
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // False is posted before the toast is shown; the branches are written in the
                    // opposite order from the other methods but pick the same message.
                    isSendMsgResult.value = false
                    if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                        ToastUtils.showShortToast(e.message)
                    } else {
                        ToastUtils.showShortToast(reason.text)
                    }
                }

                override fun onToken(msg: Int) {
                    onToken(iView?.context as? Activity, msg)
                }
            })
    }


}
