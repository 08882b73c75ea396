/*
 * Pages through the user's shop order list from ServiceApi and publishes each page's items through
 * LiveData. refreshData resets page to 1 and loadMoreData advances it. Both then run the one
 * private fetch, which reads the shared page and pageSize fields. A successful response updates
 * hasNextPage and the list, an unsuccessful one shows its message, and an exception steps the page
 * back. The loading indicator is shown when the request is subscribed and hidden in onFinish.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderListResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class TopUpRecordViewModel : BaseViewModelApp<TopUpRecordModel>(){

    /**
     * Each successful response replaces this value with that page's list alone, so earlier pages
     * are not kept here.
     */
    var speedreadUserShopOrderListResponse = MutableLiveData<List<SpeedreadUserShopOrderListResponse>>()
    var page = 1
    var pageSize = 10
    /**
     * Nullable because it is copied from response.data, which may be null.
     */
    var hasNextPage: Boolean? = false

    private fun speedreadUserShopOrderList(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchShopOrderList(
                page, pageSize
        )
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // onFinish hides this indicator again.
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<SpeedreadUserShopOrderListResponse>>>>() {

                    override fun onSuccess(response: BaseModel<BaseListModel<List<SpeedreadUserShopOrderListResponse>>>) {
                        if (response.success) {
                            hasNextPage = response.data?.hasNextPage
                            // If data or its list is null, null is set.
                            speedreadUserShopOrderListResponse.setValue(response.data?.list)
                        } else {
                            // An unsuccessful response leaves page at its advanced value, unlike
                            // an exception.
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onFinish(){
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // The guard keeps page at 1 or above. For example, a failed load of page 3
                        // returns it to 2, while a failed refresh stays at 1.
                        if (page > 1) page--
                        super.onException(e, reason, iView)
                    }

                    override fun onToken(code: Int){
                        // The as? cast passes null when the view's context is not an Activity.
                        super.onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * Advances the page before fetching; a request that fails steps it back, so the next call retries it.
     */
    fun loadMoreData(){
        page += 1
        speedreadUserShopOrderList()
    }

    fun refreshData(){
        // hasNextPage keeps its old value until this request succeeds.
        page = 1
        speedreadUserShopOrderList()
    }
}
