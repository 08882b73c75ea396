/*
 * Fetches the junior minor subject tabs from the server and publishes them through LiveData for
 * the screen to observe. getMiddleMinorMainTab builds the request and registers its subscription
 * with the base view model so it can be disposed. On success it either posts the subject list or
 * shows the server message. Token and exception failures are routed to the view.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.functions.Consumer

class MiddleMinorMainViewModel : BaseViewModel<MiddleMinorMainModel>() {
    /**
     * Holds the latest subject list. It is set only on a successful response, so it keeps its
     * previous value on any error.
     */
    var subjectTab = MutableLiveData<List<SubjectEntity>>()

    fun getMiddleMinorMainTab() {
        val observable = RetrofitHelper.getInstance()
            .getApiService(
                ServiceApi::class.java
            )
            .fetchJuniorMinorSubjects()
        observable.compose(RetrofitUtils.handleResult<BaseModel<List<SubjectEntity>>>())
            .doOnSubscribe(Consumer { disposable ->
                addDispose(
                    disposable
                )
            }).subscribe(object : DefaultObserverApp<BaseModel<List<SubjectEntity>>>() {
                override fun onFinish() {}
                override fun onSuccess(response: BaseModel<List<SubjectEntity>>) {
                    if (response.success) {
                        subjectTab.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Unknown errors show the reason together with the exception message; every
                    // other reason shows only its own text.
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            iView?.showMessageCode(reason.text, e.message)
                        }
                        else -> {
                            iView?.showMessage(reason.text)
                        }
                    }
                }
            })
    }
}
