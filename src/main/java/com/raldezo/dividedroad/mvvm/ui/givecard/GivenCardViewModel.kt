/*
 * Fetches transfer records, a single coupon-transfer detail and coupon recalls through ServiceApi,
 * and exposes the results through LiveData fields and the attached iView. Every request follows
 * the same path. It builds a string parameter map and runs the call through
 * RetrofitUtils.handleResult. On subscribe it registers the subscription with addDispose and shows
 * loading. It then publishes the data, or shows the server message on a non-success BaseModel, and
 * in onFinish it hides loading and calls finishNetwork. giveCardHistory keeps its paging state in
 * pageIndex and hasNext, which the list screen reads after each cardList update; when iView is
 * null, all view feedback is skipped.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.mvvm.entity.GiveCardHistory
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Description: 转赠卡记录
 */
class GivenCardViewModel : BaseViewModelApp<IModel>() {

    /**
     * The 1-based number of the last requested page. A refresh resets it and each load-more
     * advances it by one, both before the request is sent.
     */
    private var pageIndex = 1
    /**
     * Copied from hasNextPage of the last successful list response; it is false when that response
     * carries no data.
     */
    var hasNext: Boolean = false

    /**
     * Receives only the rows of the latest page, not the accumulated list; the observer decides
     * whether to replace or append.
     */
    var cardList: MutableLiveData<List<GiveCardHistory>> = MutableLiveData()

    /**
     * Set only by getGivenCouponDetail, on a successful response.
     */
    var couponDetail: MutableLiveData<GiveCardHistory> = MutableLiveData()

    /**
     * type is sent unchanged as the type parameter, and pageType only chooses the endpoint.
     * Example: a refresh followed by two load-mores sends page 1, then 2, then 3, each with
     * pageSize 20.
     */
    fun giveCardHistory(pageType: CardCouponType, type: Int, refresh: Boolean) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++
        }
        val params = HashMap<String, String>()
        params["page"] = pageIndex.toString()
        params["pageSize"] = 20.toString()
        params["type"] = type.toString()
        // STUDY_CARD goes to fetchCardDonationRecords and every other CardCouponType goes to
        // transferCoupon, both with identical parameters.
        val observable = if (pageType == CardCouponType.STUDY_CARD) {
            (RetrofitHelper.getInstance().getApiService(ServiceApi::class.java) as ServiceApi).fetchCardDonationRecords(
                params
            )
        } else {
            (RetrofitHelper.getInstance().getApiService(ServiceApi::class.java) as ServiceApi).transferCoupon(params)
        }
        observable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    addDispose(disposable)
                    iView?.showLoading()
                }
            }).subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    // On a non-success response cardList is left unchanged, so the list screen's
                    // observer does not run; the server message is shown instead.
                    if (baseModel.success) {
                        // The nullable cast lets a response without data yield a null list, with
                        // hasNext set to false.
                        val dataModel = baseModel.data as BaseListModel<List<GiveCardHistory>>?
                        hasNext = dataModel?.hasNextPage ?: false
                        cardList.value = dataModel?.list
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(msgType: Int) {
                    // Passes the view's context only when it is an Activity; otherwise the base
                    // handler receives null.
                    super.onToken(iView?.context as? Activity, msgType)
                }

                // Clears the loading indicator shown in doOnSubscribe and tells the view the
                // network call has ended.
                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                // Delegates to the overload that takes the view, so error handling can reach the
                // screen.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 获取指定转赠优惠券详情
     */
    fun getGivenCouponDetail(type: Int, id: String) {
        // Requests one transfer record by type and id; the result is published through
        // couponDetail, not cardList.
        val params = HashMap<String, String>()
        params["type"] = type.toString()
        params["id"] = id
        (RetrofitHelper.getInstance().getApiService(ServiceApi::class.java) as ServiceApi).fetchCouponTransferInfo(
            params
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<BaseModel<*>>() {
            override fun onSuccess(baseModel: BaseModel<*>) {
                if (baseModel.success) {
                    // A successful response without data sets couponDetail to null, and observers
                    // still receive that null.
                    couponDetail.value = baseModel.data as GiveCardHistory?
                } else {
                    iView?.showMessage(baseModel.message)
                }
            }

            override fun onToken(msgType: Int) {
                super.onToken(iView?.context as? Activity, msgType)
            }

            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }
        })
    }

    /**
     * 撤回转赠优惠券
     */
    fun recallCoupons(orderId: String?, couponId: String?, opPassword: String, successAction: () -> Unit = {}) {
        // A null or blank id stops the call with a message and sends no request. After these
        // checks Kotlin smart-casts both ids to non-null String, so they can go into the map.
        if (orderId.isNullOrBlank()) {
            iView?.showMessage("订单id为空")
            return
        }
        if (couponId.isNullOrBlank()) {
            iView?.showMessage("优惠券id为空")
            return
        }
        val params = HashMap<String, String>()
        params["orderId"] = orderId
        // The single couponId is sent under the ids key.
        params["ids"] = couponId
        params["opPassword"] = opPassword
        (RetrofitHelper.getInstance().getApiService(ServiceApi::class.java) as ServiceApi).revokeCoupon(
            params
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<BaseModel<*>>() {
            // successAction, which defaults to a no-op, runs only on success and before the
            // message. The server message is shown whether or not the recall succeeded.
            override fun onSuccess(baseModel: BaseModel<*>) {
                if (baseModel.success) {
                    successAction()
                }
                iView?.showMessage(baseModel.message)
            }

            override fun onToken(msgType: Int) {
                super.onToken(iView?.context as? Activity, msgType)
            }

            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            // Uses the same delegation as the other requests, passing iView so the error can be
            // shown.
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }
        })
    }
}
