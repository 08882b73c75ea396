/*
 * Loads the list of protocol entries from the service API and publishes it through protocolList
 * for the view to observe. loadProtocolList builds a Retrofit call and passes it through
 * RetrofitUtils.handleResult. On subscribe it registers the subscription with addDispose and shows
 * loading. The observer then sends success, failure, token and finish callbacks back to the view
 * held in iView.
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
import com.raldezo.dividedroad.mvvm.entity.ProtocolEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class PolicyAgreementViewModel : BaseViewModelApp<PolicyAgreementModel>() {
    val protocolList = MutableLiveData<List<ProtocolEntity>>()
    fun loadProtocolList() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchProtocolList()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // Loading is shown here and hidden in onFinish; with iView null, the safe calls
                // skip both without error.
                iView?.showLoading()
            }.subscribe(object :
                DefaultObserverApp<BaseModel<List<ProtocolEntity>>>() {
                override fun onSuccess(response: BaseModel<List<ProtocolEntity>>) {
                    // A response that arrives without error can still report success false; then
                    // the server message is shown and protocolList keeps its previous value.
                    if (response.success) {
                        protocolList.setValue(response.data)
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
