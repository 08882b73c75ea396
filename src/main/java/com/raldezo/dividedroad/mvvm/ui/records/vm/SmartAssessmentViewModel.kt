/*
 * Pages through evaluation results and publishes each page's list through evaluationResponse.
 * refreshData resets the page counter to 1. loadMoreData increments the counter before it
 * requests. A successful response then overwrites page with the server's currentPage, so later
 * loads continue from the page the server reported. Both go through evaluationGetData, which
 * registers the subscription with addDispose and drives the view's loading state.
 */
package com.raldezo.dividedroad.mvvm.ui.records.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.EvaluationResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import java.util.HashMap

class SmartAssessmentViewModel : BaseViewModelApp<SmartAssessmentModel>() {
    /**
     * Sent with every request as the pageSize parameter.
     */
    var pageSize = 10
    var page = 1
    var hasNextPage = false
    var evaluationResponse: MutableLiveData<List<EvaluationResponse>> = MutableLiveData<List<EvaluationResponse>>()

    private fun evaluationGetData(page: Int) {
        // Both paging values go as strings in a query map; refreshData, for example, sends page
        // "1" and pageSize "10".
        val options: MutableMap<String, String> = HashMap()
        options["page"] = page.toString()
        options["pageSize"] = pageSize.toString()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchEvaluationData(options)
        .compose(RetrofitUtils.handleResult())
        .doOnSubscribe { disposable: Disposable ->
            addDispose(disposable)
            iView?.showLoading()
        }
        .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<EvaluationResponse>>>>(){
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(response: BaseModel<BaseListModel<List<EvaluationResponse>>>) {
                if (response.success) {
                    // A response without data counts as having no next page.
                    hasNextPage = response.data != null && response.data!!.hasNextPage
                    if (response.data != null) {
                        // The qualified name makes this assign the view model's field rather than
                        // the method parameter that is also called page.
                        this@SmartAssessmentViewModel.page = response.data!!.currentPage
                    }
                    // Each result replaces the LiveData value and is not appended, so observers
                    // see only the latest page, or null when data is missing.
                    evaluationResponse.setValue(response.data?.list)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(i: Int) {
                onToken(iView?.context as? Activity, i)
            }

            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }
        })
    }

    fun loadMoreData() {
        // Prefix increment: when page is 1, this stores 2 and requests page 2 before any response
        // arrives.
        evaluationGetData(++page)
    }

    fun refreshData() {
        page = 1
        evaluationGetData(1)
    }
}
