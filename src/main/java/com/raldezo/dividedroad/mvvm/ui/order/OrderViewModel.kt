/*
 * Loads course orders and shop orders from the server one page at a time into two lists, and
 * deletes course orders. Each call builds its request from the ServiceApi service and passes it
 * through RetrofitUtils.handleResult. On subscription it registers the disposable with addDispose
 * and shows loading. A DefaultObserverApp subclass then either updates a list or shows the server
 * message, and its onFinish hides loading and calls finishNetwork. Both list loaders move the same
 * curPage counter, so one loader continues from whatever page the other reached unless refresh is
 * passed.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import android.app.Activity

import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext

class OrderViewModel : BaseViewModelApp<IModel>() {
    /**
     * Sent with every list request as the page-size argument, converted to a string.
     */
    private var pageSize = 10

    /**
     * This 1-based page index is shared by both loaders. For example, a refresh sets it to 1 and
     * two load-mores after that request page 3.
     */
    private var curPage = 1
    var hasNextPage = false
    /**
     * Holds the course orders loaded so far. It is cleared only when a page-1 response succeeds,
     * so a refresh replaces its contents and a load-more appends to them.
     */
    var courseOrderList: MutableList<OrderResponse> = ArrayList()
    var shopOrderList: MutableList<NewOrderResponse.ListBean> = ArrayList()

    fun findCourseOrderList(refresh: Boolean, index: String) {
        // When the stored token equals "nil" the method returns before anything else. No request
        // is sent, no loading or finish callbacks run, and curPage stays unchanged.
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") return
        // The page is moved before the request and is rolled back if a load-more fails, so the
        // same page is asked for again next time.
        if (refresh) curPage = 1 else curPage += 1
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchOrdersByStatus(curPage.toString(), pageSize.toString(), index)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                // This is paired with hideLoading in onFinish, which runs after either a response
                // or an exception.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // Clearing happens only after a successful response, so if a refresh fails
                        // the previously shown rows stay in place.
                        if (curPage == 1) courseOrderList.clear()
                        (response.data as BaseListModel<*>?)?.let { it ->
                            @Suppress("UNCHECKED_CAST")
                            (it.list as List<OrderResponse>?)?.let { orders ->
                                courseOrderList.addAll(orders)
                            }

                        }
                    } else {
                        // A failed response undoes the load-more step. For example, a request for
                        // page 3 that fails sets curPage back to 2. On a refresh curPage stays at
                        // 1.
                        if (!refresh) curPage -= 1
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // A transport or parse error rolls the page back in the same way as a failed
                    // response. The error is then passed to the inherited onException together
                    // with the view.
                    if (!refresh) curPage -= 1
                    onException(e, reason, iView)
                }


                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(stats: Int) {
                    // The view's context is cast to Activity. If the context is not an Activity,
                    // null is passed instead.
                    onToken(iView?.context as? Activity, stats)
                }
            })
    }

    /**
     * Works like findCourseOrderList but calls fetchRealOrders and fills shopOrderList. It uses
     * the same curPage counter.
     */
    fun findShopOrderList(refresh: Boolean, index: String) {
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") return
        if (refresh) curPage = 1 else curPage += 1
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchRealOrders(curPage.toString(), pageSize.toString(), index)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        if (curPage == 1) shopOrderList.clear()
                        (response.data as BaseListModel<*>?)?.let { it ->
                            @Suppress("UNCHECKED_CAST")
                            (it.list as List<NewOrderResponse.ListBean>?)?.let { orders ->
                                shopOrderList.addAll(orders)
                            }

                        }
                    } else {
                        if (!refresh) curPage -= 1
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    if (!refresh) curPage -= 1
                    onException(e, reason, iView)
                }


                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(stats: Int) {
                    onToken(iView?.context as? Activity, stats)
                }
            })
    }

      /**
       * Unlike the loaders, this method has no token check and does not touch curPage. It also
       * never removes the row from courseOrderList. The server message is shown whether the delete
       * succeeds or fails, and onSuccess runs only when the response reports success.
       */
      fun deleteCourseOrder(
         orderId: String, onSuccess: () -> Unit
    ) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .deleteOrder(orderId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    iView?.showMessage(response.message)
                    if (response.success) onSuccess.invoke()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }


                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(stats: Int) {
                    onToken(iView?.context as? Activity, stats)
                }
            })
    }

}
