/*
 * Loads the prize list of a punch card and lets the user claim a prize. fzdPunchPrizeList fetches
 * the list through the API service and publishes the result into the model's LiveData fields:
 * listModel for the rows and prizeData for the whole payload. receive posts a claim and, on
 * success, calls fzdPunchPrizeList again, so the page is rebuilt from fresh server data. Each
 * request is registered with addDispose as soon as it is subscribed. Failures and token errors go
 * to the base class handlers together with the current view.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class PrizeViewMoel : BaseViewModel<PrizeModel>() {
    /**
     * fzd卡片奖励列表
     * @param cardId String?
     */
    fun fzdPunchPrizeList(cardId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchPunchPrizes(cardId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onFinish() {

                }

                public override fun onSuccess(o: Any) {
                    val commonResponse: BaseModel<PrizeBean> = o as BaseModel<PrizeBean>
                    if (commonResponse.success) {
                        // If data or its prizeList is null, listModel keeps its previous value,
                        // while prizeData below is still set, possibly to null.
                        commonResponse.data?.let {
                            it.prizeList?.let {
                                // A new ListModel is built on every load, so observers get a whole
                                // replacement object rather than a change to the earlier one.
                                val list = ListModel()
                                list.addList(it, false)
                                model?.listModel?.setValue(list)
                            }
                        }
                        // Set on every successful response, even when the list above was skipped.
                        model?.prizeData?.setValue(commonResponse.data)
                    } else {
                        iView?.showMessage(commonResponse.message)
                    }
                }

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(
                        e, reason, iView
                    )
                }

                public override fun onToken(i: Int) {
                    onToken(
                        iView?.context as? Activity,
                        i
                    )
                }
            })
    }

    /**
     * 领取的状态改变，更新页面
     * @param cardId String?
     * @param prizeId String?
     */
    fun receive(cardId: String?, prizeId: String?) {

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .receivePunchPrize(cardId, prizeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<Any>() {
                // Only the claim request reports completion to the view; the list fetch leaves
                // onFinish empty.
                override fun onFinish() {
                    iView?.finishNetwork()
                }

                public override fun onSuccess(o: Any) {
                    val commonResponse: BaseModel<*> = o as BaseModel<*>
                    if (commonResponse.success) {
                        iView?.showMessage(commonResponse.message)
                        // The claimed state on screen changes only through this refetch; nothing
                        // is updated locally.
                        fzdPunchPrizeList(cardId)
                    } else {
                        iView?.showMessage(commonResponse.message)
                    }
                }

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(
                        e, reason, iView
                    )
                }

                public override fun onToken(i: Int) {
                    onToken(
                        iView?.context as? Activity,
                        i
                    )
                }
            })
    }
}
