/*
 * Runs the order checkout and order-management screens. Each public method builds a request, calls
 * a ServiceApi endpoint through RetrofitHelper, and writes the result into a LiveData field or the
 * shared OrderModel `model`; it reports loading, messages and navigation through `iView`. Pricing
 * uses two steps: selections are staged in `cardTemp`/`couponTemp`, and after the server prices
 * them a successful response copies them into `card`/`coupon`, which `commitOrder` then submits.
 * Payment hands off to a WeChat mini program, an Alipay URI or the in-process Alipay SDK. Before
 * handing off, it records the order id and page type in `CurrPayInfo` so `alipayCallback` can
 * route the user when they return. Every subscription's disposable is passed to `addDispose`.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.CouponRequest
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.request.OrderPayRequest
import com.raldezo.dividedroad.aac.model.response.CouponResponse
import com.raldezo.dividedroad.aac.model.response.OrderDetailResponse
import com.raldezo.dividedroad.aac.model.response.OrderPayResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.model.response.RecommendListResponse
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse
import com.raldezo.dividedroad.aac.model.response.UsageResponse
import com.raldezo.dividedroad.aac.model.response.WeChatPayResponse
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.OrderExchangeRequest
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeDialog
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.response.RedeemCodeResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderDetailActivity
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderCreateFragment
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.databinding.LayoutOrderBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.global.CurrPayInfo
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.global.OrderPageType
import com.raldezo.dividedroad.mvvm.event.PayCourseEventBus
import com.raldezo.dividedroad.mvvm.ui.order.NewOrderActivity
import com.raldezo.dividedroad.mvvm.ui.pay.OrderDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.pay.OrderResultActivity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.AuthResult
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier

/**
 * Most network methods share one shape: `handleResult()` transforms the stream, `doOnSubscribe`
 * registers the disposable (usually also calling `showLoading`), `onSuccess` branches on
 * `success`, `onFinish` calls `hideLoading`, and exceptions and token codes go to the base class
 * handlers.
 */
class PayViewModel : BaseViewModelApp<OrderModel>() {
    /**
     * Set only by `getCode`/`getCode2`. Read only by `countRealRBOrderExchange` to rebind the
     * order layout, so that refresh is skipped until one of those two methods has run.
     */
    var mOrderCreateFragment: OrderCreateFragment? = null

    // -----------订单列表--------------------
    var checkable = MutableLiveData(false)
    /**
     * Sum of the three card usage counts, written by `findCountCardStatusTotal`; it stays null
     * when the not-used count is missing.
     */
    var totalCard = MutableLiveData<Int>()
    /**
     * `tag1`, `tag2` and `tag3` receive the not-used, ready-to-use and expired counts. Both
     * `countCouponStatus` and `findCountCardStatus` write them, so whichever response arrives last
     * decides what they show.
     */
    var tag1 = MutableLiveData<String>()
    var tag2 = MutableLiveData<String>()
    var tag3 = MutableLiveData<String>()

    // -----------订单详情--------------------
    var detail = MutableLiveData<OrderDetailResponse>()

    //-----评论
    var comment = MutableLiveData<ListModel>()
    var rightCoinsNum = MutableLiveData<String>()
    var couponCheckable = MutableLiveData(false)
    /**
     * List of courses a coupon applies to, replaced with a new ListModel on each successful
     * `userCouponCourseInfo` response.
     */
    var fullDis = MutableLiveData<ListModel>()
    /**
     * The coupon whose course list is being requested; it is set before the request, so it updates
     * even if the request later fails.
     */
    var fullDisTo = MutableLiveData<CouponResponse>()
    /**
     * Order id from the last successful `commitOrder` response. It is stored before any payment
     * hand-off, so it is kept even if launching the payment app fails.
     */
    var orderPayResponseOrderId: String? = ""
    /**
     * Set to true only after a redeem code is exchanged with server code 200 in `orderExchange`;
     * nothing here sets it back to false.
     */
    var orderExchangeBoolean = MutableLiveData<Boolean>()
    /**
     * Recommended courses, replaced wholesale by each successful `recommendList` response.
     */
    var recommendListResponse = MutableLiveData<List<RecommendListResponse>>()

    /**
     * 支付
     */
    fun commitOrder(from: String?) {
        // The request body comes from Koin's OrderPayRequest factory. The five values are passed
        // by position, so their order must match that definition: course id, card ids, coupon ids,
        // pay type, buy type. Only the committed `card`/`coupon` lists are sent here, never the
        // staged temp lists.
        val body = GlobalContext.get().koin
            .get<OrderPayRequest> {
                parametersOf(
                    /* courseId  */model?.getCourseId(),
                    /* card      */model?.card?.map { it: StudyCardResponse -> it.id },
                    /* coupon    */model?.coupon?.map { it: CouponResponse -> it.id },
                    /* payType   */(if (model?.getFree() == true) "6" else if (model?.getDisable() == true) "6" else model?.payType?.toString()),
                    /* buyType   */model?.order?.buyType

                )
            }

        // Only the first selected coupon's `toFullCourseId` is sent. `getOrNull(0)` turns an empty
        // coupon list into null instead of throwing.
        body.deductionCourseId = model?.coupon?.map { it.toFullCourseId }?.getOrNull(0)
        // `commitPayOrder` creates the order. The response decides whether the order is already
        // settled or needs a payment step, and through which channel.
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).commitPayOrder(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    // The result is read as BaseModel<OrderPayResponse>. `success` picks between
                    // the completion or payment branches and the error branch.
                    val response = t as BaseModel<OrderPayResponse>
                    if (response.success) {
                        orderPayResponseOrderId = response.data?.orderId
                        // A missing `needPay`, or any value other than 1, is handled as needing no
                        // payment step: the purchase is finalised locally and the screen moves
                        // straight to the order page.
                        if (response.data?.needPay == null || response.data?.needPay != 1) {
                            try {
                                val s = body.courseId?.get(0)
                                // The first course id is used as the book id. An empty id list
                                // makes `get(0)` throw, and the catch below absorbs it, so cache
                                // cleanup never blocks the success path.
                                val bookId = body.courseId?.get(0)

                                // Removes at most one cached book entry: the first one whose
                                // `bookId` matches. The loop breaks right after `remove`, so the
                                // iterator is never advanced after the collection has been
                                // changed.
                                val it = IndexBookCache.bookItemCaches.iterator()
                                while (it.hasNext()) {
                                    val item = it.next()
                                    if (item?.bookId == bookId) {
                                        item?.let { IndexBookCache.bookItemCaches.remove(it) }
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Both events are posted before navigation, so subscribers can refresh
                            // while the next screen opens. PaySucceedEvent carries 1 and the
                            // submitted course ids.
                            EventBus.getDefault()
                                .post(PaySucceedEvent(1, body.courseId))
                            EventBus.getDefault().post(PayCourseEventBus())
                            // `from` equal to "3" opens OrderDetailsActivity. Any other value,
                            // including null, opens OrderResultActivity. In both cases the current
                            // screen then closes through `back()`.
                            if (TextUtils.equals(from, "3"))
                                OrderDetailsActivity.start(iView?.context, response.data?.orderId)
                            else
                                OrderResultActivity.start(iView?.context, response.data?.orderId)
                            iView?.back()
                        } else if (response.data?.needPay == 1 &&
                            (model?.payType == 1 || model?.payType == 4 ||
                                    model?.payType == 2 || model?.payType == 5)
                        ) {
                            // Pay types 1 and 4 launch the WeChat mini program with the server's
                            // `orderNo`. Types 2 and 5 open Alipay with the server's `payCode`.
                            // The outer condition limits this branch to those four types, so
                            // `needPay == 1` with any other type does nothing.
                            if (model?.payType == 1 || model?.payType == 4) {
                                if (response.data?.orderNo == null) {
                                    ToastUtils.showShortToast("支付信息为空")
                                } else {
                                    payWXMallBook(
                                        response.data?.orderNo,
                                        OrderPageType.CommitOrder
                                    )
                                }
                            } else if (model?.payType == 2 || model?.payType == 5) {
                                // `TextUtils.isEmpty` is true for null as well as "". Either a
                                // missing or a blank pay code shows the toast, and no payment is
                                // launched.
                                if (response.data?.payCode == null ||
                                    TextUtils.isEmpty(response.data?.payCode)
                                ) {
                                    ToastUtils.showShortToast("支付信息为空")
                                } else {
                                    payAliPayMallBook(
                                        response.data?.payCode,
                                        response.data?.orderId,
                                        OrderPageType.CommitOrder
                                    )
                                }
                            }
                        }
                    } else {
                        // Code 681 shows the price-changed message and reprices the current temp
                        // selection with `countRealRBOrderExchange`. That call rebinds the layout
                        // in place and does not close the screen, so the user can retry the
                        // submit.
                        if (response.code == 681) {
                            iView?.showMessage(R.string.order_prize_change)
                            countRealRBOrderExchange()
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                // This three-argument call resolves to the outer ViewModel's `onException`, not to
                // this two-argument override, so the error is handled with the current view.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    // A context that is not an Activity is passed as null because of the safe cast
                    // `as?`.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Prices the staged card and coupon selection on the server and, on success, makes it the
     * committed selection and closes the selection screen.
     */
    fun countRealRB() {
        // 未选学习卡和优惠券时清空价格
        if ((model?.cardTemp?.isEmpty() == true && model?.couponTemp?.isEmpty() == true)
        ) {
            // Clears the price, the committed lists and `couponTo` together, so the order page
            // shows no discount.
            model?.cost = null
            model?.card?.clear()
            model?.coupon?.clear()
            model?.order?.couponTo = null
            notifyDataSetChange()
            return
        }

        // 传递图书ID、学习卡和优惠券由服务器计算价格
        val body = GlobalContext.get().koin
            .get<OrderPayRequest> {
                // Pay type and buy type are passed as null because this call only prices the
                // selection; it does not create an order.
                parametersOf(
                    /* courseId  */model?.getCourseId(),
                    /* card      */model?.cardTemp?.map { it: StudyCardResponse -> it.id },
                    /* coupon    */model?.couponTemp?.map { it: CouponResponse -> it.id }, null, null

                )
            }

        // Same result as `getOrNull(0)` on the mapped list: the first staged coupon's
        // `toFullCourseId`, or null when `couponTemp` is null or empty.
        body.deductionCourseId =
            if (model?.couponTemp?.map { it.toFullCourseId } != null && model?.couponTemp?.map { it.toFullCourseId }
                    ?.isNotEmpty() == true
            ) model?.couponTemp?.map { it.toFullCourseId }?.get(0) else null
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).countRealRb(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val response = t as BaseModel<String>
                    if (response.success) {
                        //移动cardTemp到card
                        model?.cost = response.data
                        model?.card?.clear()
                        model?.card?.addAll(model!!.cardTemp!!)
                        //移动couponTemp到coupon
                        model?.coupon?.clear()
                        model?.coupon?.addAll(model!!.couponTemp!!)
                        //补充字段的更新
                        model?.order?.couponTo =
                            if (model?.coupon?.getOrNull(0) != null) model?.coupon?.getOrNull(0)?.toFullCourseId else null
                        // Unlike `countRealRBOrderExchange`, success closes the current screen
                        // instead of rebinding a layout.
                        iView?.back()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 更新最新的RB价格
     */
    fun countRealRBOrderExchange() {
        // 未选学习卡和优惠券时清空价格
        if ((model?.cardTemp?.isEmpty() == true && model?.couponTemp?.isEmpty() == true)
        ) {
            // Unlike `countRealRB`, only `cost` is cleared here. The committed `card`/`coupon`
            // lists and `couponTo` keep their old values.
            model?.cost = null
            notifyDataSetChange()
            return
        }

        // 传递图书ID、学习卡和优惠券由服务器计算价格
        val body = GlobalContext.get().koin
            .get<OrderPayRequest> {
                parametersOf(
                    /* courseId  */model?.getCourseId(),
                    /* card      */model?.cardTemp?.map { it: StudyCardResponse -> it.id },
                    /* coupon    */model?.couponTemp?.map { it: CouponResponse -> it.id }, null, null

                )
            }

        body.deductionCourseId =
            if (model?.couponTemp?.map { it.toFullCourseId } != null && model?.couponTemp?.map { it.toFullCourseId }
                    ?.isNotEmpty() == true
            ) model?.couponTemp?.map { it.toFullCourseId }?.get(0) else null
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).countRealRb(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                // The success path matches `countRealRB` up to the `couponTo` update. After that
                // it refreshes the order fragment in place instead of navigating back.
                override fun onSuccess(t: Any?) {
                    val response = t as BaseModel<String>
                    if (response.success) {
                        //移动cardTemp到card
                        model?.cost = response.data
                        model?.card?.clear()
                        model?.card?.addAll(model!!.cardTemp!!)
                        //移动couponTemp到coupon
                        model?.coupon?.clear()
                        model?.coupon?.addAll(model!!.couponTemp!!)
                        //补充字段的更新
                        model?.order?.couponTo =
                            if (model?.coupon?.getOrNull(0) != null) model?.coupon?.getOrNull(0)?.toFullCourseId else null

                        // The model is rebound as `dataBean`, and `executePendingBindings` applies
                        // the new price on this frame. When no fragment was stored, or its binding
                        // is null, the model still changes but no rebind happens here.
                        val binding = mOrderCreateFragment?.binding as LayoutOrderBinding?
                        if (binding != null) {
                            binding.setVariable(
                                BR.dataBean,
                                model
                            )
                            binding.executePendingBindings()
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Fetches coupon usage counts into `tag1`–`tag3`. Failures only show the server message and
     * leave the previous counts in place.
     */
    fun countCouponStatus() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchCouponUsage()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<UsageResponse>
                    if (model.success) {
                        tag1.setValue(model.data?.notUseNumber)
                        tag2.setValue(model.data?.readyUseNumber)
                        tag3.setValue(model.data?.expireNumber)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Uses the card usage endpoint but writes into the same `tag1`–`tag3` fields as
     * `countCouponStatus`.
     */
    fun findCountCardStatus() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchCardUsage()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<UsageResponse>
                    if (model.success) {
                        tag1.setValue(model.data?.notUseNumber)
                        tag2.setValue(model.data?.readyUseNumber)
                        tag3.setValue(model.data?.expireNumber)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Uses the same card usage endpoint as `findCountCardStatus`, but publishes only the total in
     * `totalCard`.
     */
    fun findCountCardStatusTotal() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchCardUsage()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<UsageResponse>
                    if (model.success) {
                        try {
                            // Example: not-used "3", ready "1", expired "2" gives 6. A missing
                            // ready or expired count adds 0. A missing not-used count sets null. A
                            // non-numeric count makes `toInt` throw; the catch leaves `totalCard`
                            // unchanged.
                            totalCard.setValue(
                                if (model.data?.notUseNumber != null) model.data?.notUseNumber?.toInt()!! + (if (model.data?.readyUseNumber != null) model.data?.readyUseNumber?.toInt()!! else 0) + (if (model.data?.expireNumber != null) model.data?.expireNumber?.toInt()!! else 0)
                                else null
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 我的订单状态
     */
    fun fzdOrderOrderStatus(from: String?, orderId: String?) {
        // No loading indicator is shown when subscribing, but `onFinish` still calls
        // `hideLoading`.
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchOrderStatus(orderId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<String>
                    if (model.success) {
                        // Status "2" or "6" leads to an order page chosen by `from` ("3" opens
                        // details, anything else opens the result page). Any other status opens
                        // NewOrderActivity with 0. After either path the current view finishes,
                        // but it stays open when the request is not successful.
                        if (TextUtils.equals(model.data, "2") || TextUtils.equals(model.data, "6")) {
                            if (TextUtils.equals(
                                    from,
                                    "3"
                                )
                            ) {
                                OrderDetailsActivity.start(
                                    iView?.context, orderId
                                )
                            } else {
                                OrderResultActivity.start(
                                    iView?.context,
                                    orderId
                                )
                            }
                        } else {
                            NewOrderActivity.start(iView?.context, 0)
                        }
                        iView?.finish()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * The course or category list for the coupon is requested by the coupon's own id.
     */
    fun findCourseOrCatById(couponResponse: CouponResponse?) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchCourseOrCatById(couponResponse?.id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<List<*>?>
                    if (model.success) {
                        // The passed coupon object is changed in place (`info` and `check`). No
                        // LiveData is set, so whatever shows this coupon must refresh itself.
                        couponResponse?.info = model.data
                        couponResponse?.check = true
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun savefzdCourseComment() {
        // Sends the items currently held in `comment`, which means `findOrderCourseToComment` must
        // have filled that list first. If `comment` has no value, null is sent.
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).saveCourseComments(comment.value?.items)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<List<*>?>
                    if (model.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun findOrderCourseToComment() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchCoursesToComment(
            model?.getId()
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<List<IModel>?>
                    if (model.success) {
                        // The returned items are added to the existing ListModel. The same
                        // instance is then set again because changing it in place does not notify
                        // observers. When `comment` has no value, nothing is added and observers
                        // receive null.
                        iView?.finishNetwork()
                        comment.value?.addList(model.data, true)
                        comment.setValue(comment.value)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun findOrderById() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchOrderById(
            model?.getId()
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<OrderDetailResponse?>
                    // `detail` changes only on success. A failed lookup keeps the last loaded
                    // order and shows the message.
                    if (model.success) detail.setValue(model.data)
                    else
                    iView?.showMessage(model.message)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // `finishNetwork` is called from `onFinish` here, whereas
                    // `findOrderCourseToComment` calls it only on success.
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Validates a redeem code. It stores the fragment for later rebinding, then either opens a
     * confirmation dialog or marks the code field in red.
     */
    fun getCode(fragment: OrderCreateFragment, string: String) {
        mOrderCreateFragment = fragment
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchRedeemCode(string)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<RedeemCodeResponse>
                    if (model.success) {
                        // A server-side success still needs code 200 to open the dialog. Any other
                        // code, or a failed response, shows the server message and colours
                        // `etRedeemCode` red.
                        if (model.code == 200) {
                            val dialog =
                                RedeemCodeDialog(
                                    fragment.activity, model.data?.exchangeName,
                                    string
                                )
                            dialog.showSafely()
                        } else {
                            ToastUtils.showShortToast(model.message)
                            (fragment.binding as LayoutOrderBinding).etRedeemCode.setTextColor(
                                fragment.resources.getColor(
                                    R.color.color_FF6767
                                )
                            )
                        }
                    } else {
                        ToastUtils.showShortToast(model.message)
                        (fragment.binding as LayoutOrderBinding).etRedeemCode.setTextColor(
                            fragment.resources.getColor(
                                R.color.color_FF6767
                            )
                        )
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                // Token codes are ignored here, unlike most requests in this class, which pass
                // them to `onToken`.
                override fun onToken(code: Int) {}
            })
    }

    /**
     * Checks the same redeem code endpoint without a loading indicator or a dialog. The result is
     * read as a CouponResponse, and code 200 only switches the redeem layout and button to their
     * selected state.
     */
    fun getCode2(fragment: OrderCreateFragment, string: String) {
        mOrderCreateFragment = fragment
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchRedeemCode(string)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
            }.subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val model = t as BaseModel<CouponResponse?>
                    if (model.success) {
                        if (model.code == 200) {
                            (fragment.binding as LayoutOrderBinding?)?.redeemCodeLayout?.isSelected = true
                            (fragment.binding as LayoutOrderBinding?)?.redeemCodeButtonTextView?.isSelected = true
                        } else {
                            ToastUtils.showShortToast(model.message)
                            (fragment.binding as LayoutOrderBinding?)?.etRedeemCode?.setTextColor(
                                fragment.resources.getColor(
                                    R.color.color_FF6767
                                )
                            )
                        }
                    } else {
                        ToastUtils.showShortToast(model.message)
                        (fragment.binding as LayoutOrderBinding?)?.etRedeemCode?.setTextColor(
                            fragment.resources.getColor(
                                R.color.color_FF6767
                            )
                        )
                    }
                }

                // `onFinish` is left empty because this request never showed loading.
                override fun onFinish() {}

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {}
            })
    }

    /**
     * Stores the server's coin count string in `model.coinsNum`. It does not touch the
     * `rightCoinsNum` LiveData and does not notify the view.
     */
    fun netRightCoinsNum() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchRightCoinsNum()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val response = t as BaseModel<String>
                    if (response.success) {
                        model?.coinsNum = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Exchanges a redeem code against this order's course. The course list has one element, and an
     * empty string is used when the course id is null.
     */
    fun orderExchange(exchangCode: String) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).submitOrderExchange(
            OrderExchangeRequest(
                exchangCode,
                arrayOf(model?.getCourseId() ?: "")

            )
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val response = t as BaseModel<CouponResponse?>
                    if (response.success) {
                        // Code 200 locks the redeem input, changes the button text, raises
                        // `orderExchangeBoolean`, and applies the returned coupon. Any other code
                        // only shows the message.
                        if (response.code == 200) {
                            ToastUtils.showShortToast("兑换成功")
                            model?.redeemCodeEnabled = false
                            model?.redeemCodeButtonText = "已兑"
                            orderExchangeBoolean.setValue(true)
                            // `selectCoupon` replaces the staged coupon with the returned one and
                            // triggers another pricing request, so the price update arrives after
                            // this success handler returns.
                            response.data?.let { selectCoupon(it) }
                            //兑课成功后叠加了一个优惠券
                            model?.order?.couponNum = (model?.order?.couponNum ?: 0) + 1
                            notifyDataPostChange()
                        } else {
                            ToastUtils.showShortToast(response.message)
                        }
                    } else {
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {}
            })
    }

    /**
     * Resumes payment for an existing order. Pay types 1 and 4 launch the mini program directly
     * with `orderId` as the order number. Types 2 and 5 first fetch a pay code from the server.
     * Any other type does nothing.
     */
    fun payByOrderNo(orderId: String?, payType: Int, pageType: Int, isGoBack: Boolean) {
        //支付类型 1、4 微信 2、5 支付宝
        if (payType == 1 || payType == 4) {
            payWXMallBook(
                orderId,
                OrderPageType.OrderList
            )
            // `back()` runs straight after the launch attempt, whether or not WeChat was
            // installed.
            if (isGoBack) {
                iView?.back()
            }
        } else if (payType == 2 || payType == 5) {
            RetrofitHelper.getInstance().getApiService(
                ServiceApi::class.java
            )
                .payByOrderNo(orderId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable? ->
                    addDispose(disposable!!)
                    iView?.showLoading()
                }.subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onSuccess(t: Any?) {
                        val model = t as BaseModel<String>
                        if (model.success) {
                            if (model.data == null) {
                                ToastUtils.showShortToast("支付信息为空")
                            } else {
                                // `CurrPayInfo` is written here before the Alipay check, so it
                                // holds this order even if `payAliPayMallBook` later finds no app
                                // to handle the URI.
                                CurrPayInfo.orderId = orderId

                                CurrPayInfo.pageType = OrderPageType.OrderList
                                payAliPayMallBook(
                                    model.data,
                                    orderId,
                                    OrderPageType.OrderList
                                )
                            }
                            // Any successful response leads back when `isGoBack` is set, including
                            // the case where the pay code was null and only the toast appeared.
                            if (isGoBack) {
                                iView?.back()
                            }
                        } else {
                            iView?.showMessage(model.message)
                        }
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(
                            e, reason,
                            iView
                        )
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
        }
    }

    /**
     * Routes the user after returning from Alipay, using the page type saved when the payment was
     * launched. Only CommitOrder is handled: success marks the order paid and closes the screen,
     * failure opens the order detail page. Every other page type is ignored.
     */
    fun alipayCallback(succ: Boolean) {
        if (succ) {
            when (CurrPayInfo.pageType) {
                OrderPageType.CommitOrder -> {
                    updateStatusOfPayOrder(CurrPayInfo.orderId)
                    iView?.back()
                }
                else -> {
                }
            }
        } else {
            when (CurrPayInfo.pageType) {
                OrderPageType.CommitOrder -> {
                    // The detail screen receives an OrderResponse whose only field set here is
                    // `id`, taken from `CurrPayInfo`.
                    val intent = Intent(iView?.context, OrderDetailActivity::class.java)
                    val orderResponse = OrderResponse()
                    orderResponse.id = CurrPayInfo.orderId
                    intent.putExtra("order", orderResponse)
                    iView?.context?.startActivity(intent)
                    iView?.back()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Launches the payment mini program. `CurrPayInfo` is recorded only after confirming WeChat is
     * installed, so a missing app leaves the previous values untouched. The order number goes into
     * the page path as an `orderNo` query parameter.
     */
    private fun payWXMallBook(orderId: String?, pageType: OrderPageType?) {
        val iwxapi = WXAPIFactory.createWXAPI(BaseApplication.appContext, "YOUR_WECHAT_APP_ID")
        val isPaySupported = iwxapi.isWXAppInstalled
        if (!isPaySupported) {
            ToastUtils.showShortToast("未安装微信App")
            return
        }
        CurrPayInfo.orderId = orderId

        CurrPayInfo.pageType = pageType
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        //小程序原始Id
        req.path = "?orderNo=$orderId"
        //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

        //可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }

    private fun payAliPayMallBook(code: String?, orderId: String?, pageType: OrderPageType?) {
        /**
         * 用于打开支付宝支付页面
         */
        val uri =
            "alipays://platformapi/startapp?saId=10000007&qrcode=${code}"
        val intent =
            Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(uri)
        val packageManager =
            BaseApplication.getInstance().packageManager
        // `queryIntentActivities` checks that some installed activity can handle the URI before
        // launching. Without this check, `startActivity` would throw ActivityNotFoundException
        // when no app matches.
        val infos =
            packageManager.queryIntentActivities(
                intent,
                0
            )
        if (infos.size > 0) {
            // The order and page type are recorded only when a handler exists, just before launch,
            // so `alipayCallback` can route the user afterwards.
            CurrPayInfo.orderId = orderId

            CurrPayInfo.pageType = pageType
            iView?.context?.startActivity(intent)
        } else {
            ToastUtils.showShortToast("未安装支付宝App")
        }
    }

    /**
     * Requests WeChat in-app payment parameters for the order and sends them as a PayReq through
     * the app-wide `wxApi`, not through a newly created API instance as `payWXMallBook` does.
     */
    fun weChatPay(orderOnGoal: String?, isGoBack: Boolean) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).createWeChatPay(
            GlobalContext.get().koin.get<IdRequest> {
                parametersOf(
                    orderOnGoal
                )
            }
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val model = t as BaseModel<WeChatPayResponse>
                    if (model.success) {
                        val request = PayReq()
                        request.appId = model.data?.appid
                        request.partnerId = model.data?.partnerid
                        request.prepayId = model.data?.prepayid
                        request.packageValue = model.data?.packageStr
                        request.nonceStr = model.data?.noncestr
                        request.timeStamp = model.data?.timestamp
                        request.sign = model.data?.sign
                        // The order reference travels in `extData`, so whatever handles WeChat's
                        // payment response can tell which order it belongs to.
                        request.extData = orderOnGoal
                        BaseApplicationApp.wxApi.sendReq(request)
                        if (isGoBack) {
                            iView?.back()
                        }
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Fetches a signed Alipay order string for the order and passes it to `zfb`, which runs the
     * SDK payment.
     */
    fun aliYunPayNew(orderOnGoal: String?, isGoBack: Boolean) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchAliPayParams(orderOnGoal)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val model = t as BaseModel<String>
                    if (model.success) {
                        zfb(orderOnGoal, model.data, iView?.context as Activity?, isGoBack)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * `payV2` blocks until the user finishes in Alipay, so the work is subscribed on the io
     * scheduler and only the result is observed on the main thread. The stream is also registered
     * with `addDispose`.
     */
    fun zfb(orderOnGoal: String?, orderInfo: String?, activity: Activity?, isGoBack: Boolean) {
        // 后台线程调起支付宝支付并解析结果
        Observable.just(activity)
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribeOn(Schedulers.io())
            .map { PayTask(it) }
            .map { it.payV2(orderInfo, true) }
            .map { AuthResult(it, true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: AuthResult? ->
                if (TextUtils.equals(result?.resultStatus, "9000")) {
                    updateStatusOfPayOrder(orderOnGoal)
                } else {
                    val intent = Intent(iView?.context, OrderDetailActivity::class.java)
                    val orderResponse = OrderResponse()
                    orderResponse.id = orderOnGoal
                    intent.putExtra("order", orderResponse)
                    iView?.startActivity(intent, null, isGoBack)
                }
            }
    }

    /**
     * Reports the order as paid. On success it opens its detail page without closing the current
     * one and posts PayCourseEventBus so other screens can refresh.
     */
    fun updateStatusOfPayOrder(orderOnGoal: String?) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).updateOrderPayStatus(
            GlobalContext.get().koin.get<IdRequest> {
                parametersOf(
                    orderOnGoal
                )
            }
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<*>
                    if (model.success) {
                        val intent = Intent(iView?.context, OrderDetailActivity::class.java)
                        val orderResponse = OrderResponse()
                        orderResponse.id = orderOnGoal
                        intent.putExtra("order", orderResponse)
                        iView?.startActivity(intent, null, false)
                        EventBus.getDefault().post(PayCourseEventBus())
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Overload that reports `model`'s own order as paid. `onSuccess` reloads the order with
     * `findOrderById` without checking the response's `success` flag.
     */
    fun updateStatusOfPayOrder() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).updateOrderPayStatus(
            GlobalContext.get().koin.get<IdRequest> {
                parametersOf(
                    model?.getId()
                )
            }
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    findOrderById()
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * `fullDisTo` is set before the request starts, so observers see the selected coupon even if
     * the course lookup fails.
     */
    fun userCouponCourseInfo(coupon: CouponResponse) {
        fullDisTo.setValue(coupon)
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        )
            .fetchCouponCourses(
                GlobalContext.get().koin.get<CouponRequest> {
                    // The coupon course lookup pairs this order's course id with the coupon id, in
                    // that order.
                    parametersOf(
                        model?.getCourseId(),
                        coupon.id
                    )
                }
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val model = t as BaseModel<List<IModel>?>
                    if (model.success) {
                        // A new ListModel is built for each response, so the earlier list is
                        // replaced, not appended to.
                        val list = ListModel()
                        list.addList(model.data, true)
                        fullDis.setValue(list)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Makes the given coupon the only staged coupon and reprices at once. Calling it again
     * replaces the previous choice instead of adding to it.
     */
    fun selectCoupon(couponResponse: CouponResponse) {
        // `toFull` is cleared on the passed object itself before it is staged.
        couponResponse.toFull = null

       model?.couponTemp?.clear()

       model?.couponTemp?.add(couponResponse)
        // Repricing goes through `countRealRBOrderExchange`, so the result rebinds the order
        // layout instead of closing the screen.
        countRealRBOrderExchange()
    }

    /**
     * 推荐课程列表
     */
    fun recommendList() {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchRecommendCourseList()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    // The result is read as a nullable BaseModel and then forced non-null, so a
                    // null result would throw inside `onSuccess`.
                    val model = t as BaseModel<List<RecommendListResponse>>?
                    if (model!!.success) {
                        recommendListResponse.setValue(model.data)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 取消订单
     */
    fun orderOfCancel(orderId: String?) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).cancelOrder(
            GlobalContext.get().koin.get<IdRequest> {
                parametersOf(orderId)
            }
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<Any?>
                    if (model.success) {
                        iView?.showMessage(R.string.success)
                        // Only an OrderDetailActivity host is closed after cancelling. Any other
                        // view shows the success message and stays open.
                        val act = iView as? OrderDetailActivity
                        act?.back()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Marks the order as paid on the server, then closes the current screen on success.
     */
    fun orderOfPaySuccess(orderId: String?) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).markOrderPaid(
            GlobalContext.get().koin.get<IdRequest> {
                parametersOf(
                    orderId
                )
            }
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val model = t as BaseModel<Any?>
                    if (model.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(
                        e, reason,
                        iView
                    )
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * A confirmed dialog starts the exchange. A false result does nothing.
     */
    fun checkRedeemCodeDialog(isCheck: Boolean, exchangCode: String) {
        if (isCheck) {
            orderExchange(exchangCode)
        }
    }

    /**
     * 获得标题
     */
    override fun getActivityTitle(): TitleModel {
        // The TitleModel comes from a Koin scope named after this class with the "title"
        // qualifier, and is then filled in place: order-confirm title, black colour, no menu, the
        // bar shown, and the back drawable.
        return GlobalContext.get().koin
            .getOrCreateScope(PayViewModel::class.java.simpleName, StringQualifier("title"))
            .get<TitleModel>()
            .apply {
                title = BaseApplication.getInstance().getString(R.string.str_order_sure)
                color = R.color.black
                menu = null
                bar = true
                back = R.drawable.btn_back
                id = PayViewModel::class.java.simpleName
            }
    }
}
