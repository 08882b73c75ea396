/*
 * Loads the score-improvement history one page at a time into the model's LiveData, either
 * refreshing from page 1 or appending the next page. The stored page is advanced before the
 * request goes out and is rewritten from the reply's currentPage on success. An exception during a
 * load-more steps the page back. Loading, errors and token codes go to the view and to the base
 * view model, and an exception also ends the view's network state.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.empty.NoDataResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.NewFindCheckaddScoreResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class HistoryImproveScoreRecordingViewModel : BaseViewModel<HistoryImproveScoreRecordingModel>(){
    fun findHistoryAddscore(isRefresh: Boolean, startTime: String?, endTime: String?, ownerId: String?){
        if (isRefresh) {
            model?.page = 1
        } else {
            // Advanced before the request; a failed load-more steps it back, so the next call asks
            // for the same page again.
            model?.page = (model?.page ?: 0) + 1
        }
        // The request uses the page that was just advanced, with 10 rows per page; with no model
        // it falls back to page 1.
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                // The screen passes volume, grade, level; the service takes grade, level, volume.
                .fetchAddScoreHistory(model?.page ?: 1, 10, endTime, ownerId, startTime)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(object : Consumer<Any> {
                    // Registers the subscription through addDispose, then shows loading before the
                    // reply arrives.
                    override fun accept(disposable: Any) {
                        addDispose(disposable as Disposable)
                        iView?.showLoading()
                    }
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val data = response as BaseModel<*>
                        if (data.success) {
                            iView?.finishNetwork()
                            // On success the stored page is replaced with the server's
                            // currentPage, defaulting to 1, and hasNextPage takes the reply's
                            // flag, defaulting to false.
                            model?.page = (data.data as NewFindCheckaddScoreResponse?)?.currentPage ?: 1
                            model?.hasNextPage = (data.data as NewFindCheckaddScoreResponse?)?.hasNextPage ?: false
                            // A refresh swaps in a new ListModel, so earlier rows are dropped.
                            if (isRefresh) {
                                val listData = ListModel()
                                listData.emptyExchange = NoDataResponse()
                                listData.addList((data.data as NewFindCheckaddScoreResponse?)?.list, true)
                                model?.findCheckResportDatas?.value = listData
                            } else {
                                // A load-more with no list yet starts from an empty one that has
                                // the no-data placeholder.
                                if (model?.findCheckResportDatas?.value == null) {
                                    val listData = ListModel()
                                    listData.emptyExchange = NoDataResponse()
                                    model?.findCheckResportDatas?.value = listData
                                }
                                model?.findCheckResportDatas?.value?.pageNum = ((data.data as NewFindCheckaddScoreResponse?)?.currentPage
                                        ?: 1)
                                model?.findCheckResportDatas?.value?.pageSize = ((data.data as NewFindCheckaddScoreResponse?)?.size
                                        ?: 10)
                                model?.findCheckResportDatas?.value?.addList((data.data as NewFindCheckaddScoreResponse?)?.list, true)
                                // The list object was changed in place, so setting it again is
                                // what makes LiveData notify its observers.
                                model?.findCheckResportDatas?.value = model?.findCheckResportDatas?.value
                            }
                        } else {
                            iView?.showMessage(data.message)
                        }
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        // Example: with the stored page at 2, a load-more sets it to 3; if the
                        // request throws, the page returns to 2, so the next load-more asks for 3
                        // again. A refresh stays on page 1.
                        if (!isRefresh) {
                            model?.page = (model?.page ?: 1) - 1
                        }
                        // finishNetwork runs here as well as on success, so the view leaves its
                        // network state after a failure too.
                        iView?.finishNetwork()
                        onException(e, reason, iView)
                    }

                    override fun onToken(errorCdoe: Int) {
                        super.onToken(errorCdoe)
                        // The context is passed on only when it is an Activity; otherwise null is
                        // passed.
                        onToken(if (iView != null && iView?.getContext() is Activity) (iView?.getContext() as Activity) else null, errorCdoe)
                    }
                })
    }
}
