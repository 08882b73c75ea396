/*
 * Manages one address from a view: deleting it, creating it or updating it through the REST
 * service, and reporting the result to the view. All three requests read the address from model's
 * data LiveData and follow the same path. Subscribing registers the disposable with addDispose and
 * shows loading, and finishing hides it. A server-side success shows a message and goes back,
 * while any other reply shows the server's message. saveAddress validates the address first, then
 * creates it or hands off to updateAddress.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class LocalViewModel : BaseViewModelApp<LocalModel>() {
    override fun onCleared() {
        super.onCleared()
        // Inner values are cleared before data.value is nulled, because once the outer value is
        // null these chained calls can no longer reach them; the listener is detached before its
        // holder is dropped.
        data?.value?.sex?.value?.listener = null
        data?.value?.sex?.value = null
        data?.value?.data?.value = null
        data?.value = null
    }

    /**
     * Sends the id of the current address, which is passed through even when it is null.
     */
    fun deleteAddrssById() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .deleteAddress(model?.data?.value?.id)
            .compose(RetrofitUtils.handleResult<BaseModel<String>>())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                // Loading is shown only after the disposable is registered, so each request shown
                // as loading can be disposed through addDispose.
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onToken(code: Int) {
                    // If the view's context is not an Activity, the safe cast passes null.
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    // Runs on finish, so the loading indicator shown on subscribe is hidden for
                    // whichever outcome ends the request.
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<String>) {
                    // A reply that reaches onSuccess can still report failure, so the success flag
                    // chooses between leaving the screen and showing the server's message.
                    if (model.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }
            });
    }

    fun saveAddress() {
        // A missing model or address ends the call silently, with no request and no message.
        val value = model ?: return

        val response = value.data?.value ?: return
        // When checkEmpty returns true, nothing is sent; the view is passed to it.
        if (response.checkEmpty(iView)) return

        // An address that already has an id is updated instead of created
        if (model?.data?.value?.id != null) {
            updateAddress()
            return
        }

        // Only addresses without an id reach this request, which creates a new address.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveAddress(model?.data?.value)
            .compose(RetrofitUtils.handleResult<BaseModel<Any?>>())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<Any?>) {
                    if (model.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }
            });
    }

    /**
     * Called directly, this skips the null and checkEmpty checks in saveAddress and sends the
     * current address value as it is.
     */
    fun updateAddress() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updateAddress(model?.data?.value)
            .compose(RetrofitUtils.handleResult<BaseModel<Any?>>())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<Any?>) {
                    if (model.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }
            });
    }
}
