/*
 * Fetches one mall goods detail over Retrofit using the goods id stored in the model. It publishes
 * the data into the model's LiveData or shows the server's message.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.MallDetailsResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

class MallDetailsViewModel : BaseViewModel<MallDetailsModel>() {

    fun goodsDetail() {
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        api.fetchMallGoodsDetail(model?.goodsId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { addDispose(it);iView?.showLoading() }
                .subscribe(object : DefaultObserverApp<BaseModel<MallDetailsResponse>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onSuccess(t: BaseModel<MallDetailsResponse>) {
                        // A reply with success false leaves the LiveData untouched and shows its
                        // message instead.
                        if (t.success) {
                            model?.mallDetailsResponse?.value = t.data
                        } else {
                            iView?.showMessage(t.message)
                        }

                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        // Calls the three-argument onException overload with iView, not this
                        // two-argument override.
                        onException(e, reason, iView)
                    }

                    override fun onToken(code: Int) {
                        iView?.hideLoading()
                        // The safe cast passes null to onToken when the view is missing or its
                        // context is not an Activity.
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

}
