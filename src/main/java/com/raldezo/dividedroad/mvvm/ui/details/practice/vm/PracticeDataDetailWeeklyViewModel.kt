/*
 * Fetches one user's weekly learning info between a start and end time and hands it to the model's
 * LiveData. The map is sent through fetchWeeklyInfo and RetrofitUtils.handleResult. Subscribing
 * registers the subscription with addDispose and shows loading. A successful response stores its
 * data in weeklyDataBean, an unsuccessful one shows the server message, and the finish callback
 * hides loading again.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyInfo
import com.raldezo.dividedroad.net.DefaultObserverApp

class PracticeDataDetailWeeklyViewModel: BaseViewModelApp<PracticeDataDetailWeeklyModel>() {

    fun fzdUserLearnWeeklyInfo(userId: String?, startTime: String?, endTime: String?) {
        val map = HashMap<String, String>()
        // Each null argument becomes an empty string, so all three keys are always sent.
        map.put("userId", userId?: "")
        map.put("startTime", startTime?: "")
        map.put("endTime", endTime?: "")
        val api = RetrofitUtils.getService(ServiceApi::class.java)
        return api.fetchWeeklyInfo(map)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<FzdUserLearnWeeklyInfo>>() {
                    override fun onSuccess(response: BaseModel<FzdUserLearnWeeklyInfo>) {
                        // An unsuccessful response leaves weeklyDataBean unchanged.
                        if (response.success) {
                            model?.weeklyDataBean?.value = response.data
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
                        // A context that is not an Activity reaches onToken as null.
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

}
