/*
 * Loads one course's allocation records a page at a time and publishes each page through LiveData.
 * refreshData and loadMoreData set the shared page counter, then call svipAllocateRecord. Its
 * observer updates the LiveData and hasNextPage on success, steps the counter back on failure, and
 * clears the view's loading state in onFinish.
 */
package com.raldezo.dividedroad.mvvm.ui.records.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRecordResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class DistributionViewModel : BaseViewModelApp<DistributionModel>() {
    /**
     * A 1-based page counter, sent as a string together with pageSize.
     */
    var page = 1
    var pageSize = 10
    var hasNextPage = false
    var courseId: String? = ""
    var svipAllocateRecordResponse = MutableLiveData<List<SvipAllocateRecordResponse>>()
    /**
     * The counter moves forward before the request so that a failure can undo it. This method does
     * not check hasNextPage.
     */
    fun loadMoreData() {
        ++page
        svipAllocateRecord(page)
    }

    fun refreshData() {
        page = 1
        svipAllocateRecord(page)
    }

    fun svipAllocateRecord(page: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchAllocateRecords(courseId,page.toString(),pageSize.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>(){
                override fun onSuccess(t: Any?) {
                    t as BaseModel<*>
                    if (t.success){
                        // Replaces the value with this page's list only, not a combined list. Null
                        // data or a null list posts null.
                        svipAllocateRecordResponse.setValue((t.data as BaseListModel<*>?)?.list as List<SvipAllocateRecordResponse>?)
                        (t.data as BaseListModel<*>?)?.let { hasNextPage = it.hasNextPage }
                    }else{
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Here page is this call's argument. The shared counter is rolled back only if
                    // it still matches and is above 1. For example, a failed load of page 2
                    // returns the counter to 1, while a failed refresh stays at 1.
                    if (page > 1 && this@DistributionViewModel.page == page) this@DistributionViewModel.page = page - 1
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(maxRetrier: Int) {
                    onToken(iView?.context as? Activity, maxRetrier)
                }
            })
    }
}
