/*
 * Loads a user's course sub-list over Retrofit and publishes it into the two LiveData fields of
 * SwithCourseModel. findSubList builds the request, registers the subscription with addDispose and
 * shows loading as it subscribes. On success both LiveData are filled from the same response data;
 * otherwise the server message is shown. onFinish hides loading and calls finishNetwork.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.aac.model.response.FindUserTotalIntegralResponse
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.base.base.IModel

class SwitchCourseViewModel : BaseViewModel<SwithCourseModel>() {

    fun findSubList(userId: String?) {
        // A null userId returns before any request, so no loading is shown and neither LiveData
        // changes.
        if (userId == null)
            return
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseSubList(userId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // This runs at subscription time, before the response, so loading is visible for
                // the whole request.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onFinish() {
                    iView?.let {
                        it.hideLoading()
                        it.finishNetwork()
                    }
                }

                override fun onSuccess(t: Any) {
                    val baseModel = t as BaseModel<*>
                    if (baseModel.success) {
                        // The same data list feeds both fields: wrapped in a ListModel through
                        // addList (second argument true) for courseDatas, and cast directly for
                        // subjectDatas.
                        val findUserTotalIntegralResponse =
                            ListModel().apply { addList(baseModel.data as List<IModel>, true) }
                        model?.courseDatas?.setValue(findUserTotalIntegralResponse)
                        model?.subjectDatas?.setValue(baseModel.data as List<FindUserTotalIntegralResponse>?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // The view's context is passed only if it is an Activity; any other context
                    // becomes null.
                    onToken(iView?.getContext() as? Activity, code)
                }

            })
    }
}
