/*
 * Fetches index search results by name and type, stores them in indexSelect0Response, then
 * re-emits the current model through data. It shows no loading indicator and leaves doOnSubscribe
 * empty. Instead the view's finishNetwork is called on success, on server failure and on
 * exception.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.IndexSelect0Response
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.request.IndexSelectRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class SynthesizeViewModel : BaseViewModelApp<ListModel>() {
    var indexSelect0Response = MutableLiveData<IndexSelect0Response>()

    /**
     * Returns true while no model or page data exists, so callers assume more pages until loaded
     * data says otherwise.
     */
    fun hasNextPage() = model?.data?.hasNextPage ?: true

    /**
     * page defaults to 1 and pageSize to 10000, so a call without them asks for one large first
     * page. An explicit null is sent as null in the request.
     */
    fun indexSelect0(name: String, type: String, page: Int? = 1, pageSize: Int? = 10000) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchIndexSelect0(
                IndexSelectRequest(name, type, page, pageSize)
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val baseModel = t as BaseModel<*>
                    if (baseModel.success) {
                        (indexSelect0Response as MutableLiveData<Any?>).setValue(baseModel.data)
                        iView?.finishNetwork()
                        // Re-posting the unchanged model notifies observers of data after each
                        // successful response.
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(baseModel.message)
                        iView?.finishNetwork()
                    }
                }

                // On failure the view gets the message and finishNetwork so its loading state ends.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                    iView?.finishNetwork()

                }

            })
    }
}
