/*
 * Loads training records one page at a time and publishes each page through trainingRecordEntity.
 * refreshData restarts at page 1 and loadMoreData moves on one page. Both then call
 * trainingRecord, which sends page and pageSize and, on success, stores hasNextPage and the page's
 * list. Each success replaces the published list with that page only; nothing here merges pages.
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
import com.raldezo.dividedroad.mvvm.entity.TrainingRecordEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TrainingRecordViewModel : BaseViewModelApp<TrainingRecordModel>() {
    var trainingRecordEntity: MutableLiveData<List<TrainingRecordEntity>> = MutableLiveData()
    /**
     * 1-based page number that trainingRecord sends; loadMoreData and refreshData change it before
     * each call.
     */
    var page = 1
    var pageSize = 10
    /**
     * Set from the last successful reply; becomes null when that reply carries no data.
     */
    var hasNextPage: Boolean? = false

    /**
     * 获取数据
     */
    fun loadMoreData() {
        // The page is advanced before the request and reverted if the request fails, so a
        // retry asks for the same page.
        page++
        trainingRecord()
    }

    /**
     * 获取数据
     */
    fun refreshData() {
        page = 1
        trainingRecord()
    }


    fun trainingRecord() {
        val map = HashMap<String, String>()
        // Captured so the failure callback knows which page this call asked for, even if page has
        // changed since.
        val requestedPage = page
        map["page"] = "$page"
        map["pageSize"] = "$pageSize"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrainingRecords(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Rolls back only a failed later page that is still current. If page 3 fails,
                    // page goes back to 2. If refreshData has since set page to 1, the check fails
                    // and nothing changes, and page 1 itself is never rolled back.
                    if (requestedPage > 1 && page == requestedPage) {
                        page = requestedPage - 1
                    }
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // Closes the view's network state together with the loading indicator when the
                    // call finishes.
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: Any) {
                    val baseModel = response as BaseModel<*>
                    if (baseModel.success) {
                        // Both values come from the same list model, so hasNextPage always matches
                        // the list just published.
                        hasNextPage = (baseModel.data as BaseListModel<*>?)?.hasNextPage
                        trainingRecordEntity.setValue((baseModel.data as BaseListModel<*>?)?.list as List<TrainingRecordEntity>?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(httpCode: Int) {
                    onToken(iView?.context as? Activity, httpCode)
                }
            })
    }
}
