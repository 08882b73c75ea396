/*
 * Starts payment for a TV screen projection service, and fetches the data for paying by scan code
 * and for showing one order. getTvScreenServiceInfo picks the request by pay type. Type 1 gets
 * signed parameters and passes them to the WeChat SDK through weChatPay. Type 2 gets an order
 * string and runs the Alipay SDK through aliPay. Results reach the view through the two LiveData
 * fields, or, for the pay code and order info, through a callback the caller passes in.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alipay.sdk.app.AuthTask
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.PayType
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.mvvm.entity.ScreenOrderInfo
import com.raldezo.dividedroad.mvvm.entity.ScreenPayCodeEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenPayResultEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenServiceEntity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.AuthResult
import com.tencent.mm.opensdk.modelpay.PayReq

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class TvScreenServicePayViewModel : BaseViewModel<TvScreenServicePayModel>() {
    /**
     * Read only by weChatPay, which puts its name into the pay request's extData. It should be set
     * before a type-1 payment, or the name part is written as null.
     */
    var info: TvScreenServiceEntity? = null
    var bean: TvScreenInfoEntity? = null
    /**
     * Gets the whole type-1 response data before the WeChat request is built, including a null
     * value when the server sends no data.
     */
    val tvScreenPayResultData = MutableLiveData<TvScreenPayResultEntity>()
    /**
     * Set to true only when Alipay reports status 9000. A failed Alipay payment shows a message
     * instead and leaves this value unchanged.
     */
    val aliPayData = MutableLiveData<Boolean>()

    /**
     * Builds the order parameters and sends them to one of two endpoints chosen by payType; any
     * value other than 1 or 2 sends nothing. For example, projectionIncrementId "7", payType 2 and
     * a null orderNo send {projectionIncrementId=7, payType=2} to submitProjectionOrder.
     */
    fun getTvScreenServiceInfo(projectionIncrementId: String, payType: Int, orderNo: String?) {
        val hashMap = HashMap<String, String>()
        hashMap["projectionIncrementId"] = projectionIncrementId
        hashMap["payType"] = payType.toString()
        // orderNo is added only when it is non-null, so without it the request carries just the
        // two keys above.
        orderNo?.let { hashMap["orderNo"] = it }
        when (payType) {
            1 -> {
                // Type 1: the response holds the signed WeChat pay fields, so success both
                // publishes them and starts the WeChat request.
                RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                        .commitProjectionOrder(hashMap)
                        .compose(RetrofitUtils.handleResult())
                        .doOnSubscribe { d: Disposable? ->
                            addDispose(d!!)
                            // The Disposable goes to addDispose before loading shows; the matching
                            // hideLoading is in onFinish.
                            iView?.showLoading()
                        }
                        .subscribe(object : DefaultObserverApp<BaseModel<TvScreenPayResultEntity?>>() {
                            override fun onFinish() {
                                iView?.hideLoading()
                            }

                            // A response with success false shows the server message and starts no
                            // payment.
                            public override fun onSuccess(response: BaseModel<TvScreenPayResultEntity?>) {
                                if (response.success) {
                                    tvScreenPayResultData.setValue(response.data)
                                    // weChatPay runs only when data is non-null, and only after
                                    // observers have already received the value.
                                    response.data?.let { payResult -> weChatPay(payResult) }
                                } else {
                                    iView?.showMessage(response.message)
                                }
                            }

                            // as? yields null when the view's context is not an Activity, and that
                            // null is what the base onToken receives.
                            override fun onToken(code: Int) {
                                onToken(iView?.context as? Activity, code)
                            }

                            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                onException(e, reason, iView)
                            }
                        })
            }
            // Type 2: the response data is the Alipay order string, which aliPay passes to the
            // Alipay SDK.
            2 -> {
                RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                        .submitProjectionOrder(hashMap)
                        .compose(RetrofitUtils.handleResult())
                        .doOnSubscribe { d: Disposable? ->
                            addDispose(d!!)
                            iView?.showLoading()
                        }
                        .subscribe(object : DefaultObserverApp<BaseModel<String?>>() {
                            override fun onFinish() {
                                iView?.hideLoading()
                            }

                            public override fun onSuccess(response: BaseModel<String?>) {
                                if (response.success) {
                                    // A null data gives no Alipay call and no message, so nothing
                                    // visible follows the loading.
                                    response.data?.let { aliPay(it) }
                                } else {
                                    iView?.showMessage(response.message)
                                }
                            }

                            override fun onToken(code: Int) {
                                onToken(iView?.context as? Activity, code)
                            }

                            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                onException(e, reason, iView)
                            }
                        })
            }
        }
    }

    /**
     * Copies the server's fields one to one into a WeChat PayReq and sends it through the app-wide
     * wxApi. No field is altered here, so the request carries exactly what the server returned.
     */
    private fun weChatPay(weChatPayResultEntity: TvScreenPayResultEntity) {
        val request = PayReq()
        request.appId = weChatPayResultEntity.appid
        request.partnerId = weChatPayResultEntity.partnerid
        request.prepayId = weChatPayResultEntity.prepayid
        request.nonceStr = weChatPayResultEntity.noncestr
        request.timeStamp = weChatPayResultEntity.timestamp
        request.packageValue = weChatPayResultEntity.`package`
        request.sign = weChatPayResultEntity.sign
        // extData is the PayType entry's name, a comma, then the service name. When info is null,
        // Kotlin string concatenation writes the text null, so the value ends in ",null".
        request.extData = PayType.TVScreenService.name + "," + info?.name

        request.type
        BaseApplicationApp.wxApi.sendReq(request) //发送调起微信的请求
    }

    /**
     * Runs the Alipay SDK off the main thread and reports the outcome back on it. The chain takes
     * the view's context as an Activity, builds an AuthTask, calls authV2 with the order string,
     * and wraps the returned map in AuthResult. It then switches to the main thread, because
     * LiveData.setValue must run there.
     */
    @SuppressLint("CheckResult")
    private fun aliPay(orderInfo: String) {
        Observable.just<Activity>(iView?.context as Activity?)
                .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
                .subscribeOn(Schedulers.io())
                .map { activity: Activity -> AuthTask(activity) }
                .map { authTask: AuthTask -> authTask.authV2(orderInfo, true) }
                .map { result: Map<String, String> -> AuthResult(result, true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { authResult: Any? ->
                    val bean2 = authResult as AuthResult?
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(bean2?.resultStatus, "9000")) {
                        // Only the exact status string 9000 counts as success; any other status,
                        // or a null result, goes to the failure message.
                        aliPayData.setValue(true)
                    } else {
                        // 支付失败
                        iView?.showMessage(R.string.pay_failed, authResult)
                    }
                }
    }

    /**
     * Asks for the scan-code payment data of one projection service, sending only
     * projectionIncrementId. The entity goes to onSuccess instead of a LiveData field; a response
     * with success false shows the server message and never calls onSuccess.
     */
    fun getScreenPayCode(id: String, onSuccess: (ScreenPayCodeEntity) -> Unit) {
        val hashMap = HashMap<String, String>()
        hashMap["projectionIncrementId"] = id
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .payByProjectionScanCode(hashMap)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { d: Disposable? ->
                    addDispose(d!!)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<ScreenPayCodeEntity>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    public override fun onSuccess(response: BaseModel<ScreenPayCodeEntity>) {
                        if (response.success) {
                            onSuccess.invoke(response.data!!)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }
                })
    }

    /**
     * Fetches one order's details by id and hands them to onSuccess. The id goes to the API
     * directly rather than in a map. Loading, token and exception handling follow the same pattern
     * as the other requests.
     */
    fun getScreenOrderInfo(id: String, onSuccess: (ScreenOrderInfo) -> Unit) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchProjectionOrderInfo(id)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { d: Disposable? ->
                    addDispose(d!!)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<ScreenOrderInfo>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    public override fun onSuccess(response: BaseModel<ScreenOrderInfo>) {
                        if (response.success) {
                            onSuccess.invoke(response.data!!)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }
                })
    }
}
