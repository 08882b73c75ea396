/*
 * Loads the paged training list for the current type and maxBadgeId, posts each successful page to
 * a LiveData and records whether a further page exists. refreshData resets the counter to page 1
 * and loadMoreData advances it. Both then call the single private request method, which steps the
 * page back on a failed response or an exception. The finish callback hides loading and also calls
 * finishNetwork on the view.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.IndexTrainingPageListResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class PracticeListViewModel : BaseViewModelApp<PracticeListModel>() {

    var type = 0
    var indexTrainingPageListResponse = MutableLiveData<IndexTrainingPageListResponse>()
    var hasNextPage = false
    var page = 1
    var pageSize = 99
    var maxBadgeId: String? = ""

    private fun indexTrainingPageList(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrainingPageList(type,page,pageSize,maxBadgeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable);iView?.showLoading()}
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success){
                        // A null payload or a null flag counts as no next page, because only an
                        // exact true sets hasNextPage.
                        hasNextPage = (response.data as IndexTrainingPageListResponse?)?.hasNextPage == true
                        indexTrainingPageListResponse.postValue(response.data as IndexTrainingPageListResponse?)
                    }else{
                        // Page 1 is never decremented, so a failed refresh stays at 1; a failed
                        // load of page 3 returns the counter to 2.
                        if (page > 1) page--
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(handleCode: Int) {
                    onToken(iView?.context as? Activity, handleCode)

                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    if (page > 1) page--
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

            })
    }

    /**
     * The page is advanced before the request; a failed load steps it back so the next call retries it.
     */
    fun loadMoreData() {
        page++
        indexTrainingPageList()
    }

    fun refreshData() {
        page = 1
        indexTrainingPageList()
    }
}
