/*
 * Requests the real-goods data for a course and exposes it in detailData. The result is kept in
 * this class's own LiveData field; the model type is left as a plain IModel. On subscribe, the
 * disposable is registered and loading is shown; onFinish hides loading. An unsuccessful response
 * shows its message, and exceptions and token codes are forwarded to the base handlers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

class JiaoJuDetailViewModel : BaseViewModel<IModel>() {

    /**
     * Because this is a var, assigning a new instance leaves observers that are attached to the
     * old one without further updates.
     */
    var detailData: MutableLiveData<JiaoJuDetailResponse> = MutableLiveData()
    fun getH5Code(course: String?) {
        // course passes through EmptyUtil.nullToEmpty, and the request sent is
        // fetchRealGoodsByCourse.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchRealGoodsByCourse(EmptyUtil.nullToEmpty(course))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // A null payload is published as null; a non-null payload that is not a
                        // JiaoJuDetailResponse makes the cast throw. setValue must run on the main
                        // thread.
                        detailData.setValue(response.data as JiaoJuDetailResponse?)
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
                    // The view's context is forwarded only when it is an Activity, else null.
                    onToken(iView?.context as? Activity?, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })

    }
}
