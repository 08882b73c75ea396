/*
 * Runs checkout and payment for a JiaoJu order. It loads a delivery address into the shared model,
 * submits the order, and hands the server's reply to either the Alipay SDK or the WeChat SDK.
 * commitOrder reads the address that findAddressByPage stores in model.locationDatas and refuses
 * to submit until one is set. Every network call follows one pattern: the subscription is
 * registered with addDispose, loading shows on subscribe and hides in onFinish, an unsuccessful
 * reply shows its message, and token codes go to onToken with the host Activity.
 * updateStatusOfPayOrder and weChatPay both send an IdRequest that Koin builds from the order id
 * passed in.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.alipay.sdk.app.AuthTask
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.bean.PayType
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.request.JiaoJuCommitOrderRequest
import com.raldezo.dividedroad.aac.model.response.JiaoJuCommitOrderResponse
import com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.model.response.WeChatPayResponse
import com.raldezo.dividedroad.aac.ui.activity.my.JiaojuOrderActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderDetailActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.AuthResult
import com.raldezo.dividedroad.utils.SubAccountUtil
import com.tencent.mm.opensdk.modelpay.PayReq

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class JiaojuPayViewModel : BaseViewModel<JiaojuPayModel>() {

    /**
     * Takes the order string from model.data and runs AuthTask.authV2 on the io scheduler, because
     * that SDK call blocks until the Alipay flow returns. The raw result map is wrapped in
     * AuthResult and checked on the main thread. Only the success status opens
     * JiaojuOrderActivity, and any other status leaves the screen as it is. A thrown error shows
     * its message, or the fallback text when the message is null.
     */
    private fun aliPay(model: BaseModel<String>) {
        // AuthTask needs an Activity, so the method returns without any message when the view is
        // gone or its context is not an Activity.
        val activity = iView?.context as? Activity ?: return
        // Registering the subscription through addDispose ties the Alipay call to this view model,
        // so it is disposed along with the other requests.
        Observable.just(activity)
            .doOnSubscribe { addDispose(it) }
            .subscribeOn(Schedulers.io())
            .map { activity: Activity -> AuthTask(activity) }
            .map { authTask: AuthTask -> authTask.authV2(model.data.toString(), true) }
            .map { auth: Map<String, String>? ->
                AuthResult(
                    auth, true
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authResult: AuthResult? ->
                // "9000" marks a successful Alipay result
                if (TextUtils.equals(authResult?.resultStatus, "9000")) {
                    val intentPay = Intent(iView?.context, JiaojuOrderActivity::class.java)
                    iView?.startActivity(intentPay, null, true)
                }
            }, { e: Throwable -> iView?.showMessage(e.message ?: "支付失败") })
    }

    /**
     * Copies the signed fields from the submit response into a PayReq. Null fields stay null
     * rather than failing here. extData carries PayType.JiaoJu.name, and the WeChat SDK returns
     * that value with the payment result.
     */
    private fun wechatPay(model: BaseModel<JiaoJuCommitOrderResponse>) {
        val req = PayReq()
        req.appId = model.data?.appid
        req.partnerId = model.data?.partnerid
        req.prepayId = model.data?.prepayid
        req.nonceStr = model.data?.noncestr
        req.timeStamp = model.data?.timestamp
        req.packageValue = model.data?.packageX
        req.sign = model.data?.sign
        req.extData = PayType.JiaoJu.name
        // sendReq only launches WeChat, and the payment outcome arrives later through the app's
        // WeChat result handling rather than here.
        BaseApplicationApp.wxApi.sendReq(req)
    }

    /**
     * Checks run in a fixed order: a missing address is reported before a missing payment type,
     * and -1 means no type was chosen. Both checks return before any request is built, so nothing
     * is sent until both pass.
     */
    fun commitOrder(jiaojuData: JiaoJuDetailResponse, payType: Int) {
        if (model?.locationDatas?.value == null) {
            iView?.showMessage("请添加收货地址")
            return
        }
        if (payType == -1) {
            iView?.showMessage("请选择支付方式")
            return
        }
        // The constructor arguments are positional, so their order must match
        // JiaoJuCommitOrderRequest. The price has its currency sign stripped, for example "¥12.50"
        // becomes "12.50".
        val request = JiaoJuCommitOrderRequest(
            SubAccountUtil.getAccountId(), model?.locationDatas?.value?.cityName,
            payType, model?.locationDatas?.value?.areaName, jiaojuData.id,
            model?.locationDatas?.value?.address, jiaojuData.price.replace("¥", ""),
            model?.locationDatas?.value?.provinceName,
            jiaojuData.orderNo
        )

        // 1 pays with WeChat, anything else with Alipay
        if (payType == 1) {
            // The WeChat branch calls submitJiaoJuOrder, whose reply carries the signed WeChat
            // parameters that wechatPay needs.
            RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .submitJiaoJuOrder(request)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<JiaoJuCommitOrderResponse>>() {
                    override fun onSuccess(t: BaseModel<JiaoJuCommitOrderResponse>) {
                        // The payment SDK starts only when the server reports success. Otherwise
                        // its message is shown and no payment begins.
                        if (t.success) {
                            wechatPay(t)
                        } else {
                            iView?.showMessage(t.message)
                        }
                    }

                    override fun onException(
                        e: Throwable,
                        type: DefaultObserver.ExceptionReason
                    ) {
                        // Passes the error and view to the inherited handler, which keeps error
                        // display the same across every request in this class.
                        onException(e, type, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
        } else {
            // Any payType other than 1 goes here. commitRealOrder returns the Alipay order string
            // as BaseModel<String>, and aliPay consumes it.
            RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .commitRealOrder(request)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onSuccess(t: BaseModel<String>) {
                        if (t.success) {
                            aliPay(t)
                        } else {
                            iView?.showMessage(t.message)
                        }
                    }

                    override fun onException(
                        e: Throwable,
                        type: DefaultObserver.ExceptionReason
                    ) {
                        onException(e, type, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
        }
    }

    /**
     * Returns at once when an address is already held, so a chosen address is not replaced by the
     * fetched one. It requests the given page (for example page 1 is sent as "1") and keeps only
     * the first entry.
     */
    fun findAddressByPage(page: Int) {
        if (model?.locationDatas?.value != null) {
            return
        }
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchAddressPage(page.toString(), "1")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<LocalResponse>>>>() {
                override fun onSuccess(t: BaseModel<BaseListModel<List<LocalResponse>>>) {
                    if (t.success) {
                        val list = t.data?.list
                        // An empty or missing list stores null, which keeps commitOrder blocked
                        // with its add-address message.
                        if (list.isNullOrEmpty()) {
                            model?.locationDatas?.setValue(null)
                        } else {
                            model?.locationDatas?.setValue(
                                t.data?.list?.get(0)
                            )
                        }
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    type: DefaultObserver.ExceptionReason
                ) {
                    // Calls the superclass handler directly, and the result is the same as the
                    // unqualified calls in the other observers.
                    super.onException(e, type, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Sends the order id wrapped in an IdRequest from Koin, and a null id is passed through as is.
     * On success it opens OrderDetailActivity with an OrderResponse whose only field set is id,
     * under the "order" extra.
     */
    fun updateStatusOfPayOrder(id: String?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .updateOrderPayStatus(GlobalContext.get().koin.get<IdRequest>(parameters = { parametersOf(id) }))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(t: BaseModel<*>) {
                    if (t.success) {
                        val intent = Intent(iView?.context, OrderDetailActivity::class.java)
                        val response = OrderResponse()
                        response.id = id
                        intent.putExtra("order", response)
                        // The false third argument differs from aliPay's true. Both values come
                        // from the caller, and their effect is defined by the view's
                        // startActivity.
                        iView?.startActivity(intent, null, false)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Unlike wechatPay, this method fetches fresh WeChat parameters for an existing order id
     * instead of using a submit response. The package field is read from packageStr rather than
     * packageX.
     */
    fun weChatPay(order: String?, shouldCollectToken: Boolean) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .createWeChatPay(GlobalContext.get().koin.get<IdRequest>(parameters = { parametersOf(order) }))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<WeChatPayResponse>>() {
                override fun onSuccess(t: BaseModel<WeChatPayResponse>) {
                    if (t.success) {
                        val req = PayReq()
                        req.appId = t.data?.appid
                        req.partnerId = t.data?.partnerid
                        req.prepayId = t.data?.prepayid
                        req.packageValue = t.data?.packageStr
                        req.nonceStr = t.data?.noncestr
                        req.timeStamp = t.data?.timestamp
                        req.sign = t.data?.sign
                        // extData here is the order id, which may be null, and not the PayType
                        // name used by wechatPay. Whatever reads the WeChat result therefore
                        // receives an order id from this path.
                        req.extData = order
                        BaseApplicationApp.wxApi.sendReq(req)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
