/*
 * Fetches a selection list by name and type and publishes it through indexSelect2Response;
 * hasNextPage reads paging state from the list model.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.IndexSelect4Response
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.request.IndexSelectRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class CommodityViewModel : BaseViewModelApp<ListModel>() {
    var indexSelect2Response: MutableLiveData<List<IndexSelect4Response.MyList>> = MutableLiveData()
    /**
     * Defaults to true when model or its data is null, so paging is allowed before any page has
     * loaded.
     */
    fun hasNextPage(): Boolean {
        return model?.data?.run {
            this.hasNextPage
        } ?: true
    }

    /**
     * With the defaults, page 1 and pageSize 10000 request the whole list in one call.
     */
    fun indexSelect4(
        name: String,
        type: String,
        page: Int? = 1,
        pageSize: Int? = 10000,
    ) {
        val indexSelectRequest =
            IndexSelectRequest(name, type, page = page, pageSize = pageSize)

        // Uses the general API service rather than the study-port one, and shows no loading and
        // registers no disposable.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchIndexSelect4(indexSelectRequest)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val result = o as BaseModel<*>
                    // Only success updates the live data; an unsuccessful reply or an exception
                    // leaves the previous value unchanged and reports nothing.
                    if (result.success) {
                        indexSelect2Response.setValue(
                            (result.data as BaseListModel<List<IndexSelect4Response.MyList>>?)?.list
                        )
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                }
            })
    }
}
