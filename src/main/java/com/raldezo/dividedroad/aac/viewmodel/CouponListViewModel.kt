/*
 * Pages through the user's coupons for one status and collects them in couponList, with hasNext
 * telling the view whether more pages exist. pageIndex persists between calls: isClear restarts at
 * page 1, and any other call asks for the next page. Each successful reply stamps its coupons with
 * the requested status, clears the list when page 1 was requested, appends the page and calls
 * finishNetwork.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.CouponEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CouponListViewModel : BaseViewModelApp<IModel>() {
    /**
     * One-based page number of the latest request; it changes before each request is sent.
     */
    private var pageIndex = 1
    private val pageSize = 10
    /**
     * Taken from the last successful reply's hasNextPage, and false when the reply carries no
     * data.
     */
    var hasNext = false
    /**
     * Pages are appended in the order their replies arrive.
     */
    var couponList = mutableListOf<CouponEntity>()

    /**
     * 获取用户优惠券接口
     */
    fun findUserCouponStatus(couponStatus: Int, isClear: Boolean) {
        // The page number moves before the request is sent; a failed load-more steps it back so
        // the next call requests that page again.
        if (isClear) {
            // 刷新
            pageIndex = 1
        } else {
            pageIndex++
        }
        // Snapshot of this call's page, so the callbacks compare against it rather than against a
        // pageIndex a later call may have moved.
        val requestPage = pageIndex
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchCouponEntities(requestPage.toString(), pageSize.toString(), couponStatus.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    addDispose(disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onException(throwable: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Example: a load-more moves pageIndex from 2 to 3 and then fails; pageIndex
                    // is still 3, so it returns to 2. If another load-more has already moved it to
                    // 4, it is left alone.
                    if (!isClear && pageIndex == requestPage) pageIndex--
                    onException(throwable, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: Any?) {
                    response as BaseModel<*>
                    if (response.success) {
                        hasNext =
                            (response.data as BaseListModel<*>?)?.hasNextPage ?: false
                        // 给每条优惠券记录本次查询所用的状态
                        val list: MutableList<CouponEntity>? =
                            (response.data as BaseListModel<List<CouponEntity>>?)?.list?.run {
                                // Each entity gets the couponStatus passed to this call, so the
                                // status is set on every coupon fetched by this call.
                                toMutableList().onEach {
                                    it.couponStatus = couponStatus
                                }
                            }
                        // Checked against the page this request asked for, so a page-1 reply
                        // clears the list even if a later load-more has already moved pageIndex.
                        if (requestPage == 1) {
                            couponList.clear()
                        }
                        // A null list leaves couponList unchanged, apart from the clear done for
                        // page 1.
                        list?.let {
                            couponList.addAll(it)
                        }
                        // The view is only told the network work finished when the reply
                        // succeeded.
                        iView?.finishNetwork()
                    } else {
                        if (!isClear && pageIndex == requestPage) pageIndex--
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

}
