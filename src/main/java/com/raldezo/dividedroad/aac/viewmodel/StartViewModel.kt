/*
 * Loads start-page entries for a type into model.items and refreshes bound views. On failure it
 * retries the same request until model.time passes 3, and then StartActivity moves on to its next
 * screen. A failure is an unsuccessful response, any exception, or a token callback with status
 * 406, and all three share the one model.time counter. openAuthority sends a request whose outcome
 * is ignored, and start only sets model.start.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.StartResponse
import com.raldezo.dividedroad.aac.ui.activity.StartActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * 启动
 */
class StartViewModel : BaseViewModel<StartModel>() {
    /**
     * Retries are recursive calls with the same type. With model.time starting at 0, failures
     * raise it to 1, 2 and 3, and each of those retries. The fourth failure makes it 4, which
     * exceeds 3 and navigates on instead.
     */
    fun selectPageInfo(type: Int) {
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        apiService.fetchStartPages(type.toString(), "1")
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                }.subscribe(object : DefaultObserverApp<BaseModel<List<StartResponse>>>() {
                    override fun onSuccess(response: BaseModel<List<StartResponse>>) {
                        if (response.success) {

                            model?.items = response.data
                            notifyDataSetChange()
                        } else {
                            iView?.showMessage(response.message)
                            model?.time = model?.time?.plus(1) ?: 0
                            if ((model?.time ?: 0) > 3) {
                                (iView as? StartActivity)?.navigateToNext()
                            } else {
                                selectPageInfo(type)
                            }
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason,iView)
                        model?.time = model?.time?.plus(1) ?: 0
                        if ((model?.time ?: 0) > 3) {
                            (iView as? StartActivity)?.navigateToNext()
                        } else {
                            selectPageInfo(type)
                        }
                    }

                    // Left empty because this request shows no loading indicator, so there is
                    // nothing to hide.
                    override fun onFinish() {

                    }

                    override fun onToken(status: Int) {
                        // Other token statuses fall through with no retry and no navigation.
                        if (status == 406) {
                            model?.time = model?.time?.plus(1) ?: 0
                            if ((model?.time ?: 0) > 3) {
                                (iView as? StartActivity)?.navigateToNext()
                            } else {
                                selectPageInfo(type)
                            }
                        }
                    }
                })
    }

    fun openAuthority() {
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        // Fire-and-forget: success and errors are both dropped, though the subscription is still
        // registered for disposal.
        apiService.openCourseAuthority()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                }.subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                    override fun onSuccess(response: BaseModel<Any>) {

                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    }

                    override fun onFinish() {

                    }
                })
    }

    fun start() {
        model?.start = true
    }
}
