/*
 * Loads a review detail for a work and a detail id, and publishes it through the model's
 * reviewDetailRspons LiveData. The request goes through RetrofitUtils.handleResult. On subscribe
 * it is added to the disposables and loading is shown; onFinish hides loading. An unsuccessful
 * response shows its message. Exceptions and token codes are forwarded to the base class handlers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.aac.model.response.ReviewDetailRespons

class ItemUploadScreenShotDetailViewModel :
    BaseViewModel<ItemUploadScreenShotDetailModel>() {

    fun reviewDetail(work: String?, detailId: String?) {
        // work passes through EmptyUtil.nullToEmpty before the request is built, while detailId is
        // handed to fetchReviewDetail unchanged.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchReviewDetail(EmptyUtil.nullToEmpty(work), detailId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // If model has not been set, a successful result is dropped and no
                        // observer is notified.
                        model?.let {
                            // LiveData.setValue must run on the main thread, so this callback has
                            // to be delivered there; a null payload reaches observers as null.
                            it.reviewDetailRspons.setValue(response.data as ReviewDetailRespons?)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // Only an Activity context is forwarded; any other context becomes null for
                    // the token handler.
                    onToken(iView?.context as? Activity?, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

}
