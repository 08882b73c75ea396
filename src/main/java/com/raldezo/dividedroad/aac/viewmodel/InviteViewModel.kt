/*
 * Fetches the invitation count from ServiceApi and stores the result as this view model's
 * InviteResponse. The request is composed with RetrofitUtils.handleResult. On subscribe, the
 * disposable is registered through addDispose and loading is shown; onFinish hides loading again.
 * A successful response replaces model and calls notifyDataSetChange. An unsuccessful one shows
 * the server message instead, and exceptions and token codes go to the base handlers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.InviteResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class InviteViewModel : BaseViewModelApp<InviteResponse>() {
    fun countInvitation() {
        val requestTransponder = RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchInvitationCount()

        requestTransponder.compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable ->
            addDispose(disposable)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
            override fun onException(
                e: Throwable,
                reason: DefaultObserver.ExceptionReason
            ) {
                onException(e, reason, iView)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onSuccess(response: BaseModel<*>) {
                if (response.success) {
                    // A null payload falls back to a new InviteResponse, so model is not left null
                    // here; a non-null payload of another type makes the cast throw.
                    model = response.data as InviteResponse? ?: InviteResponse()
                    notifyDataSetChange()
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                // The view's context is passed only when it is an Activity; otherwise null reaches
                // the shared token handler.
                onToken(iView?.context as? Activity?, code)
            }
        })
    }
}
