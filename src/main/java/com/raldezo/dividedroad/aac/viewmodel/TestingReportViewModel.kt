/*
 * Requests a check report for a volume, grade and level and puts the result into the LiveData of
 * TestingReportModel. Loading is shown when the subscription starts and hidden in onFinish. A
 * server failure shows its message and leaves the LiveData unchanged. Token codes go to both the
 * observer's own handler and the view model's handler.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

class TestingReportViewModel : BaseViewModel<TestingReportModel>() {

    fun findCheckReport(volumeId: String, gradleId: String, levelId: String) {
        // The service takes gradleId, levelId and volumeId in that order, which differs from this
        // method's parameter order, so the arguments are reordered here.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCheckReport(gradleId, levelId, volumeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                // Exceptions are shown to the user; loading is still hidden by onFinish.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(t: Any) {
                    val baseModel = t as BaseModel<*>
                    if (baseModel.success) {
                        // A null data value is stored as null, which clears any earlier report for
                        // observers.
                        model?.findCheckReportResponse?.setValue(baseModel.data as FindCheckReportResponse?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(code: Int) {
                    // Both handlers run. The observer's own token handling goes first, then the
                    // view model's, with the view context if it is an Activity.
                    super.onToken(code)
                    onToken(iView?.getContext() as? Activity, code)
                }

            })
    }
}
