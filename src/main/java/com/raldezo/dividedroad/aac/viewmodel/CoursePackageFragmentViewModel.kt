/*
 * Loads a course-package list through the indexSelect API and publishes its entries in
 * indexSelect1Response for observers. A successful response has its data read as a BaseListModel,
 * and that list becomes the LiveData value. An unsuccessful response or an exception leaves the
 * previous value in place.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.IndexSelect1Response
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.request.IndexSelectRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class CoursePackageFragmentViewModel : BaseViewModelApp<ListModel>() {
    var indexSelect1Response: MutableLiveData<List<IndexSelect1Response.MyList?>?> = MutableLiveData()

    fun hasNextPage():Boolean{
        // Reports another page whenever the model or its data is absent, so callers keep paging
        // until a loaded model says otherwise.
        return model?.data?.hasNextPage ?:true

    }

    /**
     * With the default arguments, page 1 with up to 10000 entries is requested in a single call.
     */
    fun indexSelect1(name : String , type : String ,page : Int? = 1,pageSize : Int? = 10000) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .indexSelect(IndexSelectRequest(name,type,page,pageSize))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val ao = o as BaseModel<*>?
                    if (ao!!.success) {
                        indexSelect1Response.setValue( (ao.data as BaseListModel<*>?)?.list as List<IndexSelect1Response.MyList?>?)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                }
            })
    }

}
