/*
 * Requests a user's learning statistics between a start and an end time and publishes them into
 * the model's weeklyDataBean. getWeeklyData fills a parameter map, gets the API service from
 * CommonHelper, and subscribes. Subscribing registers the disposable and shows loading. A
 * successful response sets the LiveData, while a failed one shows the server message. Token and
 * exception callbacks are handed to the base view model's handlers, and onFinish always closes the
 * view's network and loading state.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.vm

import android.app.Activity
import app.cache.key.CommonHelper
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyResponse
import com.raldezo.dividedroad.net.DefaultObserverApp
import java.util.HashMap

class StudyDataDetailWeeklyViewModel : BaseViewModelApp<StudyDataDetailWeeklyModel>() {

    fun getWeeklyData(userId: String?, startTime: String?, endTime: String?) {
        val map = HashMap<String, Any>()
        // The key here is the lowercase userid, while the day-detail request uses userId.
        map["userid"] = userId ?: ""
        // A null startTime becomes an empty string, and so does a null endTime below.
        map["startTime"] = startTime ?: ""
        // endTime is passed to CommonHelper along with the map, the same way the day request
        // passes its date.
        val apiService = CommonHelper.putAndGetApiService(map, "endTime", endTime ?: "", ServiceApi::class.java) as ServiceApi

        apiService.fetchWeeklyLearnStats(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }// 请求开始前做些什么
            .subscribe(object : DefaultObserverApp<BaseModel<FzdUserLearnWeeklyResponse>>() {
                override fun onSuccess(response: BaseModel<FzdUserLearnWeeklyResponse>) {
                    if (response.success) {
                        model?.weeklyDataBean?.setValue(response.data)
                    } else {
                        // A response with success false leaves weeklyDataBean unchanged.
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(token: Int) {
                    // If the view's context is not an Activity, the safe cast gives null to the
                    // base onToken.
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
