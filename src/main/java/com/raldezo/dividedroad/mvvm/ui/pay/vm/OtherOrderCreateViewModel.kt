/*
 * Sends the order-confirm and order-info requests through the shared Retrofit service and
 * publishes the results in LiveData for the observing view. Both calls run the same chain. The
 * result handler is composed, and on subscribe the disposable is registered through addDispose and
 * the loading indicator is shown. onFinish hides the indicator again. A response whose success
 * flag is true updates the matching LiveData, and a false flag shows the server message instead.
 * Token codes and exceptions are passed to the base observer handlers along with the current view.
 */
package com.raldezo.dividedroad.mvvm.ui.pay.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.OrderInfoResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class OtherOrderCreateViewModel : BaseViewModelApp<OtherOrderCreateModel>() {

    /**
     * Receives the order detail from orderInfo, which can be null when the response carries no
     * data.
     */
    var orderInfoResponse: MutableLiveData<OrderInfoResponse> = MutableLiveData()
    /**
     * Only ever set to true, on a successful commit, so observers never see a false value from
     * this class.
     */
    var orderCommitOrderState: MutableLiveData<Boolean> = MutableLiveData()

    //订单确认
    fun orderCommitOrder(cardList: MutableList<String>) {
        // The card list is sent as the request body under the single key "cardList".
        val map = HashMap<String, List<String>>()
        map["cardList"] = cardList

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .commitSpeedreadOrder(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        orderCommitOrderState.setValue(true)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    // If the view is missing or its context is not an Activity, the token handler
                    // receives null.
                    super.onToken(iView?.context as? Activity, code)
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
            })
    }

    //订单详情
    fun orderInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSpeedreadOrderInfo()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        // The untyped data field is cast to a nullable OrderInfoResponse, so a
                        // response with no data publishes null.
                        orderInfoResponse.setValue(
                            model.data as OrderInfoResponse?
                        )
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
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
            })
    }

}
