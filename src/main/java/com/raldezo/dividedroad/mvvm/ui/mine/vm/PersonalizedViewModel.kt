/*
 * Sends the user's personalized-recommendation switch to the server and hands the raw response to
 * the caller. The callback receives the response whether its success flag is set or not, so the
 * caller must check that flag. Errors go to the inherited exception handler, and token problems go
 * to the inherited token handler.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

import java.util.HashMap

class PersonalizedViewModel: BaseViewModelApp<IModel>() {
    fun updatePersonalizedState(isOpen: Boolean, onResponse: (BaseModel<*>) -> Unit) {
        val map = HashMap<String, String>()
        // true maps to "1" and false to "0".
        map["profileValue"] = if (isOpen) "1" else "0"
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).updateRecommendedProfile(map)
        .compose(RetrofitUtils.handleResult())
        .doOnSubscribe { disposable: Disposable ->
            addDispose(disposable)
            iView?.showLoading()
        }
        .subscribe(object : DefaultObserverApp<Any>() {
            override fun onSuccess(t: Any) {
                val data = t as BaseModel<*>
                // Loading is hidden before the callback runs and again in onFinish.
                iView?.hideLoading()
                data.apply { onResponse(data) }
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                when (reason) {
                    else ->  onException(e, reason, iView)
                }
            }

            override fun onToken(tokenType: Int) {
                // Loading is hidden before the token handler takes over.
                iView?.hideLoading()
                onToken(iView?.context as? Activity, tokenType)
            }
        })
    }
}
