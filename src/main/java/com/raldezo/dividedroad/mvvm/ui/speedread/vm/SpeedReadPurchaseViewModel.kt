/*
 * Opens the speed-reading service and loads two service agreement documents for the purchase
 * screen. All three methods build a request through RetrofitHelper, pass it through
 * RetrofitUtils.handleResult, show loading on subscribe, and on success write a LiveData or else
 * show the server message. Unlike the reading view models, onFinish here only hides loading and
 * does not call finishNetwork. The two agreement loads are independent and write separate
 * LiveData, so they can be called in either order.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.ServiceProtocolResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class SpeedReadPurchaseViewModel : BaseViewModelApp<SpeedReadPurchaseModel>() {
    // 是否开通
    var openState: MutableLiveData<Boolean> = MutableLiveData()

    // 服务协议数据
    var serviceProtocolResponse: MutableLiveData<ServiceProtocolResponse> = MutableLiveData()

    // 服务协议数据2
    var serviceProtocol2Response: MutableLiveData<ServiceProtocolResponse> = MutableLiveData()

    // 开通信息
    fun orderOpen() {
        // The response body is typed Any and ignored; only the success flag matters.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchSpeedreadOrderOpen()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        // Set to true again even if an earlier call already did, and LiveData
                        // still notifies active observers with the repeated value.
                        openState.setValue(true)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    // Only the loading indicator is hidden; finishNetwork is not called for this
                    // request.
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    // 服务协议
    fun serviceProtocol() {
        // Same flow as serviceProtocol2, differing only in the endpoint and the LiveData it
        // writes.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchServiceProtocol()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ServiceProtocolResponse>>() {
                override fun onSuccess(response: BaseModel<ServiceProtocolResponse>) {
                    if (response.success) {
                        serviceProtocolResponse.setValue(response.data)
                    } else {
                        // On failure serviceProtocolResponse keeps its previous value.
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // Null is passed on when there is no view or its context is not an Activity.
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    // 服务协议2
    fun serviceProtocol2() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchServiceProtocolV2()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ServiceProtocolResponse>>() {
                override fun onSuccess(response: BaseModel<ServiceProtocolResponse>) {
                    if (response.success) {
                        serviceProtocol2Response.setValue(response.data)
                    } else {
                        // On failure serviceProtocol2Response keeps its previous value.
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // Null is passed on when there is no view or its context is not an Activity.
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

}
