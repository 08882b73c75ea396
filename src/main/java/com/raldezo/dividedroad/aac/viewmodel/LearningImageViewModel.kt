/*
 * Fetches the paradise style image data from ServiceApi and publishes it to levelImageResponse.
 * The observable is composed with RetrofitUtils.handleResult. On subscribe it registers its
 * disposable and shows loading; onFinish hides loading. An unsuccessful response shows its message
 * instead. Exceptions and token codes go to the base handlers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

class LearningImageViewModel : BaseViewModel<LearningImageModel>() {

    /**
     * Receives each successful payload, null included; LearningImageModel itself holds no data.
     */
    val levelImageResponse :MutableLiveData<LevelImageResponse> = MutableLiveData()

    //获取段位主题
    fun getStyleImageInfo() {
        val response = RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchParadiseStyleImage()
        response.compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // setValue needs the main thread; a non-null payload that is not a
                        // LevelImageResponse makes the cast throw.
                        levelImageResponse.setValue(response.data as LevelImageResponse?)
                    } else {
                        iView?.showMessage(response.message)
                    }

                }

                override fun onToken(code: Int) {
                    // Only an Activity context is forwarded; otherwise the token handler gets
                    // null.
                    onToken(iView?.context as? Activity?, code)
                }
            })
    }
}
