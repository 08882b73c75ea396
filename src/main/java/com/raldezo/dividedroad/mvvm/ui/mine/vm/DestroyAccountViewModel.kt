/*
 * Drives account cancellation and its revocation through a chain of server calls. sendSms asks for
 * a verification code for phone. checkSmsCode then sends phone and code, and on success stores the
 * returned random value and at once calls cancelUserConfirm, which hashes that value with phone to
 * confirm the cancellation. cancelUserRevocation works on its own to undo a cancellation. The
 * caller must set phone and code before the calls that read them, and randomValue is state shared
 * between checkSmsCode and cancelUserConfirm. Results reach the screen through three LiveData
 * flags, and each request shows a loading indicator from subscription until onFinish.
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
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.tencent.smtt.utils.Md5Utils

import io.reactivex.disposables.Disposable

import java.util.HashMap

class DestroyAccountViewModel : BaseViewModel<DestroyAccountModel>() {
    /**
     * Sent as "account" by sendSms, checkSmsCode and cancelUserConfirm; the revocation request
     * sends no parameters.
     */
    var phone: String = ""
    /**
     * Verification code typed by the user; only checkSmsCode reads it.
     */
    var code: String = ""
    var delDays: Int = 7
    /**
     * Empty until checkSmsCode succeeds; cancelUserConfirm hashes it into appChangeRandom.
     */
    var randomValue: String = ""
    /**
     * Set true when the send succeeds, and false on a failed response or any exception, so
     * observers get an answer either way.
     */
    var isSendMsgResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true only when cancelUserConfirm succeeds; a passing code check alone does not set it.
     */
    var isSmsCodeResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true only when the revocation succeeds and never set false.
     */
    var cancelUserRevocationResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 撤销账号注销
     */
    fun cancelUserRevocation() {
        // On success it toasts the server message and sets cancelUserRevocationResult; on a failed
        // response it only toasts the message.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).revokeUserCancellation()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // Loading starts at subscription and is hidden in onFinish, so the indicator
                // covers the whole request.
                this.iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val data = t as BaseModel<*>
                    data.apply {
                        if (success == true) {
                            ToastUtils.showShortToast(message)
                            cancelUserRevocationResult.setValue(true)
                        } else ToastUtils.showShortToast(
                            message
                        )
                    }
                }

                override fun onFinish() {
                    this@DestroyAccountViewModel.iView?.hideLoading()
                }

                // For UNKNOWN_ERROR the throwable's own message is shown; any other reason shows
                // the string resource in reason.text as a long toast.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            ToastUtils.showShortToast(e.message)
                        else -> ToastUtils.showLongToastResId(reason.text)
                    }
                }

                override fun onToken(tokenType: Int) {
                    // Passes the view's context to the inherited token handler only if it is an
                    // Activity, otherwise null.
                    onToken(iView?.context as? Activity, tokenType)
                }
            })
    }

    /**
     * 账号注销验证短信验证码
     */
    fun checkSmsCode() {
        val map = HashMap<String, String>()
        map["account"] = phone
        // sendSms sends the same scene string under this key.
        map["code"] = "CancelAccount"
        map["verificationCode"] = code
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkSmsCode(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable);this.iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val response = t as BaseModel<*>
                    response.apply {
                        if (success == true) {
                            // A null data field becomes an empty string; a non-string data value
                            // fails the cast.
                            randomValue = (data as String?) ?: ""
                            // The confirm request starts right inside this callback, so one user
                            // action runs both requests.
                            cancelUserConfirm()
                        } else ToastUtils.showShortToast(message)
                    }
                }

                override fun onFinish() {
                    this@DestroyAccountViewModel.iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            ToastUtils.showShortToast(e.message)
                        else -> ToastUtils.showLongToastResId(reason.text)
                    }
                }

                override fun onToken(tokenType: Int) {
                    onToken(iView?.context as? Activity, tokenType)
                }
            })
    }

    /**
     * 账号注销
     */
    fun cancelUserConfirm() {
        //appChangeRandom=md5("APP_CHANGE_RANDOM:"+account+":"+randomValue)
        val appChangeRandom = Md5Utils.getMD5("APP_CHANGE_RANDOM:$phone:$randomValue")
        val map = HashMap<String, String>()
        map["account"] = phone
        // The hash is sent in place of the verification code, which this request does not include.
        map["appChangeRandom"] = appChangeRandom
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).confirmCancelUser(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable);this.iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val response = t as BaseModel<*>
                    response.apply {
                        if (success == true) {
                            // On success the toast text comes from the data field, not from
                            // message.
                            ToastUtils.showShortToast(data as String?)
                            // delDays drops from its initial 7 to 6 here; nothing else in this
                            // class reads it.
                            delDays = 6
                            isSmsCodeResult.setValue(true)
                        } else ToastUtils.showShortToast(message)
                    }
                }

                override fun onFinish() {
                    this@DestroyAccountViewModel.iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            ToastUtils.showShortToast(e.message)
                        else -> ToastUtils.showLongToastResId(reason.text)
                    }
                }

                override fun onToken(tokenType: Int) {
                    onToken(iView?.context as? Activity, tokenType)
                }
            })
    }

    /**
     *  发送短信验证码
     */
    fun sendSms() {
        val map = HashMap<String, String>()
        map["account"] = phone
        map["code"] = "CancelAccount"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).sendSms(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable);this.iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val data = t as BaseModel<*>
                    data.apply {
                        // A successful send shows no toast; only a failed response toasts its
                        // message.
                        if (success == true) isSendMsgResult.setValue(true)
                        else {
                            isSendMsgResult.setValue(false)
                            ToastUtils.showShortToast(message)
                        }
                    }
                }

                override fun onFinish() {
                    this@DestroyAccountViewModel.iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Set before the toast so that network errors also reach observers as a
                    // failure.
                    isSendMsgResult.setValue(false)
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            ToastUtils.showShortToast(e.message)
                        else -> ToastUtils.showLongToastResId(reason.text)
                    }
                }

                override fun onToken(tokenType: Int) {
                    onToken(iView?.context as? Activity, tokenType)
                }
            })
    }

}
