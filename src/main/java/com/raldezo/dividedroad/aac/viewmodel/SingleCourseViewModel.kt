/*
 * Fetches the course center list filtered by name and type and exposes the items through
 * indexSelect2Response. The request object is built from the four arguments, and the
 * subscription's disposable is registered through addDispose. A successful response pushes
 * data.list into the LiveData. Failed responses and errors leave it unchanged.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.IndexSelect2Response
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.request.IndexSelectRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class SingleCourseViewModel : BaseViewModelApp<ListModel>() {
    var indexSelect2Response: MutableLiveData<List<IndexSelect2Response.MyList>> = MutableLiveData<List<IndexSelect2Response.MyList>>()

    /**
     * Returns the hasNextPage flag from the model's data, and reports true when the model or its
     * data is null, so callers treat an unknown state as having more pages.
     */
    fun hasNextPage(): Boolean {
        return this.model?.data?.hasNextPage ?: true
    }
    /** 课程中心(类型筛选) */
    fun indexSelect2(name: String, type: String, pageIndex: Int? = 1, pageSize: Int? = 10000) {

        var indexSelectRequest:IndexSelectRequest = IndexSelectRequest(name,type,pageIndex,pageSize)

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchIndexSelect2(indexSelectRequest)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    var buyStatus = t as BaseModel<BaseListModel<List<IndexSelect2Response.MyList>>>
                    if (buyStatus.success) {
                       // If data is null, null is assigned and observers receive null rather than
                       // an empty list.
                       this@SingleCourseViewModel.indexSelect2Response.value = buyStatus.data?.list
                    }

                }


                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                }


            })
    }
}
