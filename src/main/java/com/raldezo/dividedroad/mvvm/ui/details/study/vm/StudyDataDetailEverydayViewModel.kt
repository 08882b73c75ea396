/*
 * Requests one user's learning detail for a single day and publishes it into the model's LiveData.
 * getEveryDayData builds a parameter map, gets the API service from CommonHelper, and subscribes
 * to the request. On subscription the disposable is registered with the view model and loading is
 * shown. On completion the data or the server's message reaches the model or view, and onFinish
 * ends the view's network and loading state.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.vm

import android.app.Activity
import app.cache.key.CommonHelper
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnDetailDayResponse
import com.raldezo.dividedroad.net.DefaultObserverApp
import java.util.HashMap

class StudyDataDetailEverydayViewModel : BaseViewModelApp<StudyDataDetailEverydayModel>() {

    fun getEveryDayData(userId: String?, date: String?) {
        val map = HashMap<String, Any>()
        // A null userId is sent as an empty string rather than left out.
        map["userId"] = userId ?: ""
        // The date is not put into the map here; it goes to CommonHelper together with the map
        // that the request then sends.
        val apiService = CommonHelper.putAndGetApiService(map, "date", date ?: "", ServiceApi::class.java) as ServiceApi

        apiService.fetchLearnDayDetail(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }// 请求开始前做些什么
            .subscribe(object : DefaultObserverApp<BaseModel<FzdUserLearnDetailDayResponse>>() {
                override fun onSuccess(response: BaseModel<FzdUserLearnDetailDayResponse>) {
                    if (response.success) {
                        model?.everyDayDataBean?.setValue(response.data)
                    } else {
                        // When success is false, the LiveData keeps its previous value and only
                        // the server message is shown.
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.getContext() as? Activity, token)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                    iView?.hideLoading()
                }

            })
    }

}
