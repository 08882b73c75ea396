package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.ProblemResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

/**
 * Loads one common problem by id into the model.
 */
class ProblemViewModel : BaseViewModel<ProblemResponse>() {
    /**
     * 问题详情
     * @param id String
     */
    fun findCommonProbleById(id: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCommonProblem(
                id
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // Loading is shown when the request subscribes and is hidden in onFinish.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(o: Any) {
                    val commonResponse: BaseModel<ProblemResponse> =
                        o as BaseModel<ProblemResponse>
                    if (commonResponse.success) {
                        // A success with null data still sets the model, using an empty
                        // ProblemResponse.
                        setModel(commonResponse.data ?: ProblemResponse())
                    } else {
                        iView?.showMessage(commonResponse.message)
                    }
                }

                public override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason, iView
                    )
                }

                public override fun onToken(i: Int) {
                    onToken(iView?.context as? Activity, i)
                }
            })
    }
}
