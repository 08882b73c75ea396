/*
 * Loads the evaluation history one page at a time and publishes the accumulated rows through the
 * model's LiveData. A refresh requests page 1 and replaces the list, while a load-more requests
 * the page after the stored one and appends to it. The stored page and the has-next flag are
 * copied only from a successful reply. Loading, errors and token codes go to the view and to the
 * base view model.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.empty.NoDataResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.aac.model.response.FindCheckReport
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class HistoryEvaluationSystemRecordingViewModel : BaseViewModel<HistoryEvaluationSystemRecordingModel>() {
    fun findCheckReport(isRefresh: Boolean, ownerId: String?, startTime: String?, endTime: String?){
        val requestPage: Int
        if (isRefresh) {
            model?.page = 1
            requestPage = 1
        } else {
            // The counter is only replaced on success, so a failed load-more requests the same
            // page again on the next call.
            requestPage = (model?.page ?: 0) + 1
        }
        // Asks for 10 rows per page; for example, once page 3 has loaded, a load-more requests
        // page 4, and with no model it requests page 1.
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchHistoryReports(requestPage, 10, EmptyUtil.nullToEmpty(ownerId), EmptyUtil.nullToEmpty(startTime), EmptyUtil.nullToEmpty(endTime))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // The subscription goes to addDispose before any reply arrives, and then the
                    // loading indicator is shown.
                    addDispose(it as Disposable)
                    iView?.showLoading() }
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val data = response as BaseModel<*>
                        if (data.success) {
                            iView?.finishNetwork()
                            // The server's currentPage becomes the stored page, falling back to 1
                            // when the reply has no data; in that case hasNextPage falls back to
                            // false.
                            model?.page = (data.data as FindCheckReport?)?.currentPage ?: 1
                            model?.hasNextPage = (data.data as FindCheckReport?)?.isHasNextPage ?: false
                            // A refresh builds a new ListModel, so rows from earlier pages are
                            // dropped.
                            if (isRefresh) {
                                val listData = ListModel()
                                listData.emptyExchange = NoDataResponse()
                                listData.addList((data.data as FindCheckReport?)?.listData, true)
                                model?.findCheckResportDatas?.value = listData
                            } else {
                                // A load-more that comes before any refresh starts from an empty
                                // list with the same no-data placeholder.
                                if (model?.findCheckResportDatas?.value == null) {
                                    val listData = ListModel()
                                    listData.emptyExchange = NoDataResponse()
                                    model?.findCheckResportDatas?.value = listData
                                }
                                model?.findCheckResportDatas?.value?.pageNum = ((data.data as FindCheckReport?)?.currentPage
                                        ?: 1)
                                model?.findCheckResportDatas?.value?.pageSize = ((data.data as FindCheckReport?)?.size
                                        ?: 10)
                                model?.findCheckResportDatas?.value?.addList((data.data as FindCheckReport?)?.listData, true)
                                // The list object was changed in place, so setting the same value
                                // again is what makes LiveData notify its observers.
                                model?.findCheckResportDatas?.value = model?.findCheckResportDatas?.value
                            }
                        } else {
                            // An unsuccessful reply only shows its message, and the rows and
                            // paging state stay unchanged.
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
                        onException(e, reason, iView)
                    }

                    override fun onToken(errorCdoe: Int) {
                        super.onToken(errorCdoe)
                        // The view's context is passed on only when it is an Activity; otherwise
                        // the base handler receives null.
                        onToken(if (iView != null && iView?.getContext() is Activity) (iView?.getContext() as Activity) else null, errorCdoe)
                    }
                })
    }
}
