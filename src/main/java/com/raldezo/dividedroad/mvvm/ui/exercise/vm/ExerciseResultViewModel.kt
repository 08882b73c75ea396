/*
 * Fetches an answer report from one of two ServiceApi endpoints and publishes it through
 * reportInfo. Both methods write that one field, so whichever response arrives last wins. Each
 * call shows loading when subscribed, hands the subscription to addDispose, and hides loading in
 * onFinish. A successful response sets reportInfo; an unsuccessful one shows its message instead
 * and leaves the previous value. Failures show the reason's text, plus the exception message for
 * unknown errors, and token codes go to onToken with the view's context when it is an Activity.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerReportEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

class ExerciseResultViewModel:BaseViewModel<ExerciseResultModel>() {
    /**
     * This is the shared output of both fetch methods, and it keeps its last value when a request
     * fails or reports no success.
     */
    var reportInfo:MutableLiveData<ExeAnswerReportEntity> = MutableLiveData()

    /**
     * This follows the same flow as getReportInfo, but calls fetchDailyTopicReport.
     */
    fun getTenReportInfo(reportId:String) {
        apiService<ServiceApi>(reportId).fetchDailyTopicReport(reportId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // This runs at subscription time, so loading is shown before any result can be
                // delivered.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object :DefaultObserverApp<BaseModel<ExeAnswerReportEntity>>(){
                override fun onSuccess(response: BaseModel<ExeAnswerReportEntity>) {
                    // Only a true success flag publishes data; otherwise the server's message is
                    // shown and observers are not notified.
                    if (response.success){
                        reportInfo.value = response.data
                    }else{
                        iView?.showMessage(response.message)
                    }
                }
                // This pairs with the showLoading call in doOnSubscribe.
                override fun onFinish() {
                    iView?.hideLoading()
                }
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        // unknown errors also show the exception's message
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            iView?.showMessageCode(reason.text, e.message)
                        }
                        else -> {
                            iView?.showMessage(reason.text)
                        }
                    }
                }
                override fun onToken(tokenCode: Int) {
                    // The safe cast yields null when there is no view or when its context is not
                    // an Activity.
                    onToken(iView?.context as? Activity, tokenCode)
                }
            })
    }

    /**
     * This fetches a practice report and differs from getTenReportInfo only in the endpoint it
     * calls.
     */
    fun getReportInfo(reportId:String) {
        apiService<ServiceApi>(reportId).fetchPracticeReport(reportId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object :DefaultObserverApp<BaseModel<ExeAnswerReportEntity>>(){
                override fun onSuccess(response: BaseModel<ExeAnswerReportEntity>) {
                    if (response.success){
                        reportInfo.value = response.data
                    }else{
                        iView?.showMessage(response.message)
                    }
                }
                override fun onFinish() {
                    iView?.hideLoading()
                }
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        // unknown errors also show the exception's message
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            iView?.showMessageCode(reason.text, e.message)
                        }
                        else -> {
                            iView?.showMessage(reason.text)
                        }
                    }
                }
                override fun onToken(tokenCode: Int) {
                    onToken(iView?.context as? Activity, tokenCode)
                }
            })
    }
}
