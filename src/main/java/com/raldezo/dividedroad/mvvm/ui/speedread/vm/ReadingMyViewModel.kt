/*
 * Loads the speed-reading home data and updates a flag on the server for the bound view. Each
 * method builds its request through RetrofitHelper, passes it through RetrofitUtils.handleResult,
 * and subscribes with a DefaultObserverApp whose callbacks drive the view. Loading is shown when
 * the request is subscribed, and onFinish hides it and calls finishNetwork. Home data reaches the
 * view only through speedreadMyIndexResponse, so the view observes that LiveData rather than a
 * return value.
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
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyIndexResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class ReadingMyViewModel : BaseViewModelApp<ReadingMyModel>() {
    // 首页数据
    var speedreadMyIndexResponse: MutableLiveData<SpeedreadMyIndexResponse> = MutableLiveData()

    // 获取首页数据
    fun speedreadMyIndex() {
        // Each call starts a new request; nothing here stops two calls from running at once.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchSpeedreadIndex()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // The Disposable goes to addDispose as soon as the request is subscribed, before
                // any result arrives.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<SpeedreadMyIndexResponse>>() {
                override fun onSuccess(response: BaseModel<SpeedreadMyIndexResponse>) {
                    if (response.success) {
                        // LiveData.setValue must run on the main thread.
                        speedreadMyIndexResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Delegates to the inherited onException overload and adds the current view.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    // The safe cast gives null when there is no view or its context is not an
                    // Activity, and that null is passed on.
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    // 更新标识
    fun updateIsFalg() {
        // Nothing is stored from this request, so a successful update is invisible to the caller
        // and only a failure surfaces, as the server message.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .updateSpeedreadFlag()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {

                override fun onSuccess(response: BaseModel<Any>) {
                    // A success has no payload to keep, so only the failure branch acts.
                    if (!response.success) {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

}
