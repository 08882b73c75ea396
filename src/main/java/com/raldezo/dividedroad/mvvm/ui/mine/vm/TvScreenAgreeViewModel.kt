/*
 * Fetches the detail of one protocol by its type code and publishes the returned string in webData
 * for the view to observe. fzdProtocolTypeDetail uses the same Retrofit chain as the policy list
 * loader. handleResult transforms the response, and the subscription is registered for disposal
 * while loading is shown. The observer then sends success, failure, token and finish back to
 * iView.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class TvScreenAgreeViewModel : BaseViewModelApp<TvScreenAgreeModel>() {
    var webData = MutableLiveData<String>()
    /**
     * typeCode goes straight to fetchProtocolById unchecked, including when it is null.
     */
    fun fzdProtocolTypeDetail(typeCode: String?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchProtocolById(typeCode)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object :
                DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    // When success is false, the server message is shown and webData keeps its
                    // earlier value.
                    if (response.success) {
                        webData.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })

    }
}
