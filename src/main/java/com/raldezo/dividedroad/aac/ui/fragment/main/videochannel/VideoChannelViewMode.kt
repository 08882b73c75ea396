/*
 * Fetches one page of trial videos for a course category over Retrofit and publishes the list
 * through LiveData for the view to observe. classifyVideo builds the request from the category,
 * level and pageSize. It passes the result through RetrofitUtils.handleResult and registers the
 * subscription with addDispose, tying it to the view model's disposal. Success posts the list. A
 * server-side failure, network exception, completion or token code is routed to iView for
 * messages, network state and token handling.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.response.CategorysResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class VideoChannelViewMode : BaseViewModelApp<VideoChannelModel>() {
    //课程分类
    val categorys = MutableLiveData<List<CategorysResponse.Category>>()
    /**
     * Holds the latest trial video page; it becomes null when the response carries no data or no
     * list.
     */
    val courseFreeResponse = MutableLiveData<List<CourseFreeResponse>>()
    var currentPage = 1

    /**
     * Sent as the third request argument on each classifyVideo call, so changing it only affects
     * later fetches.
     */
    var pageSize = 5

    //试听视听筛选
    fun classifyVideo(
        categoryId: String?,
        level: Int? = 1,
    ) {
        // A null category sends no request and leaves the LiveData untouched.
        if (categoryId == null) return
        // A null level is sent as the text "null", because toString on a nullable Int does not
        // throw.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java).fetchTrialVideoClassify(
                categoryId,
                level.toString(), pageSize.toString()
            )
            .compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable ->
                addDispose(
                    disposable
                )
            }.subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<CourseFreeResponse>>>>() {
                override fun onSuccess(response: BaseModel<BaseListModel<List<CourseFreeResponse>>>) {
                    if (response.success) {
                        courseFreeResponse.setValue(response.data?.list)
                    } else {
                        // A response flagged unsuccessful keeps the previous list and only shows
                        // the server message.
                        iView?.showMessage(response.message)
                    }

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    // Ends the view's loading state and flags a network error before handing the
                    // error, reason and view to the shared onException handler.
                    iView?.finishNetwork()
                    iView?.networkException()
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }

                // The view's context is passed only when it is an Activity; otherwise the token
                // handler receives null.
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

            })
    }

}
