/*
 * Fetches one user's everyday learning record for a given time and publishes it through the
 * model's LiveData. The request map goes to fetchLearnEveryday and then through
 * RetrofitUtils.handleResult. On subscribe, the subscription is registered with addDispose and
 * loading is shown. A successful response sets everyDayDataBean, a failed one shows the server
 * message, and the finish callback ends loading.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnEverydayResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class PracticeDataDetailEverydayViewModel: BaseViewModelApp<PracticeDataDetailEverydayModel>() {

    fun fzdUserLearnEveryday(userId: String?, time: String?) {
        val map = HashMap<String, String>()
        // A null userId or time is sent as an empty string, because the map holds only non-null
        // values.
        map.put("userId", userId?: "")
        map.put("time", time?: "")
        val api = RetrofitUtils.getService(ServiceApi::class.java)
        return api.fetchLearnEveryday(map)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<FzdUserLearnEverydayResponse>>() {
                    override fun onSuccess(response: BaseModel<FzdUserLearnEverydayResponse>) {
                        // When success is false the LiveData keeps its previous value, and only
                        // the message reaches the view.
                        if (response.success) {
                            model?.everyDayDataBean?.value = response.data
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.finishNetwork()
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        // If the view's context is not an Activity, the safe cast passes null on.
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }


}
