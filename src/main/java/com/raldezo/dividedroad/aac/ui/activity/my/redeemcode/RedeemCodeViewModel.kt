/*
 * Runs the redeem-code flow. getCode asks the server about a code and, on a successful reply with
 * code 200, opens RedeemCodeDialog with the reward name and the code. checkRedeemCodeDialog then
 * calls exchangCode only when shouldExchange is true. Both requests pass through
 * RetrofitUtils.handleResult, register their disposable with addDispose and show loading on
 * subscribe, hiding it in onFinish. Failures go to the shared onException with the current iView,
 * and any reply other than success with code 200 ends in a toast of the server message.
 */
package com.raldezo.dividedroad.aac.ui.activity.my.redeemcode

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.response.RedeemCodeResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class RedeemCodeViewModel : BaseViewModelApp<RedeemCodeModel>() {
     /**
      * When shouldExchange is false, no request is made and no feedback is shown.
      */
     fun checkRedeemCodeDialog(
            shouldExchange: Boolean,
            exchangeCode: String
    ) {
        if (shouldExchange) {
            exchangCode(exchangeCode)
        }

    }

    /**
     * 兑换码兑换
     */
     fun exchangCode(exchangeCode:String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .exchangeCode(exchangeCode)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(o: Any) {
                    // The cast assumes handleResult delivers a BaseModel; any other type throws
                    // ClassCastException here.
                    val model = o as BaseModel<*>
                    if (model.success) {
                        if (model.code==200) {
                            // For a 200 reply, the toast shows data, which must be a String or
                            // null, or the cast throws.
                            ToastUtils.showShortToast(model.data as String?)
                        }else{
                            ToastUtils.showShortToast(model.message)
                        }
                    }else{
                        // A failed reply and a successful reply with a non-200 code both end in
                        // the same message toast.
                        ToastUtils.showShortToast(model.message)
                    }
                }

                // Token callbacks are ignored for this request.
                override fun onToken(i: Int) {

                }

            })
    }

    /**
     * 查询兑换码，成功后弹出兑换码弹窗
     */
     fun getCode(context: Context, code: String) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchRedeemCode(code)
            .compose(
                RetrofitUtils.handleResult()
            )
            .doOnSubscribe { disposable ->
                addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }


                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(o: Any) {
                    val model = o as BaseModel<*>
                    if (model.success) {
                        if (model.code==200) {
                            // A null data yields a null exchangeName, which is still passed to the
                            // dialog.
                            val response = model.data as RedeemCodeResponse?
                            val exchangeName = response?.exchangeName
                            // The context must be a FragmentActivity or this cast throws; the code
                            // passed in, not the server's exchangeCode, goes to the dialog.
                            val dialog = RedeemCodeDialog(
                                context as FragmentActivity, exchangeName,
                                code
                            )
                            dialog.showSafely()
                        }else{
                            ToastUtils.showShortToast(model.message)
                        }
                    }else{
                        ToastUtils.showShortToast(model.message)
                    }


                }

                // Token callbacks are ignored here as well.
                override fun onToken(i: Int) {

                }
            })
    }
}
