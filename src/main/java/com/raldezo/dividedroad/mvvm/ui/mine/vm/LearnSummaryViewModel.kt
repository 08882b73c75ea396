/*
 * Loads the learned overview for a subject and publishes it through the model's learnedData.
 * getAllLearnedData sends subjectId, which may be null. A successful response posts the data and
 * tells the view that the request finished, while a failed response only shows its message. No
 * loading indicator is shown at subscription, but onFinish still calls hideLoading.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class LearnSummaryViewModel : BaseViewModel<LearnSummaryModel>() {

    fun getAllLearnedData(subjectId : String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchLearnedOverview(subjectId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val response = t as BaseModel<*>
                    response.apply {
                        if (success == true) {
                            // The safe cast posts null when data is absent or is not a
                            // LearnedDataResponse; nothing is posted if model is null.
                            model?.learnedData?.setValue(data as? LearnedDataResponse)
                            // finishNetwork runs only on success, never after a failed response or
                            // an exception.
                            iView?.finishNetwork()
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                // Errors show the reason's message; learnedData is not updated.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(tokenType: Int) {
                    onToken(iView?.context as? Activity, tokenType)
                }
            })
    }



}
