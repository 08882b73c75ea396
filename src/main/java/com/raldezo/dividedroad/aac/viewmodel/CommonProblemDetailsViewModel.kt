/*
 * Each public method sends one request through the ServiceApi obtained from RetrofitHelper and
 * passes it through RetrofitUtils.handleResult(). It registers the subscription with addDispose,
 * then subscribes a DefaultObserverApp. Results reach the screen in one of two ways: problem
 * details and video data are set on LiveData in the model, and feedback types are handed to a
 * callback supplied by the caller. Errors and token events are handed to the base class helpers.
 * Most calls show the loading indicator on subscribe and hide it in onFinish, but postIsHelpful
 * shows none. The view and model are read through nullable iView and model, so UI calls are
 * skipped when either is null.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.HelpFeedbackEntity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.base.aac.model.response.VideoResponse
import com.raldezo.dividedroad.aac.model.response.CommonProblemDetailsFindByIdResponse

class CommonProblemDetailsViewModel : BaseViewModel<CommonProblemDetailsModel>() {

    /**
     * Loads one problem by id. On success the payload goes to the model's
     * commonProblemDetailsFindByIdResponse LiveData for observers; otherwise the server message is
     * shown.
     */
    fun findById(id: String) {

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchProblemById(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // The disposable is registered here, before any emission, so the base view model
                // can dispose it even if the request never completes.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<CommonProblemDetailsFindByIdResponse>>() {
                override fun onSuccess(response: BaseModel<CommonProblemDetailsFindByIdResponse>) {
                    if (response.success) {
                        // This uses setValue rather than postValue, so it must run on the main
                        // thread.
                        model?.commonProblemDetailsFindByIdResponse?.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Passes the failure and the view to the base view model's onException, which
                    // decides how the failure is shown.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(from: Int) {
                    // The safe cast yields null when the view's context is not an Activity, and
                    // the base handler then receives null.
                    onToken(iView?.context as? Activity?, from)
                }
            })
    }

    /**
     * Requests the video for a fixed id held in the method itself and publishes the result to the
     * model's videoResponse LiveData.
     */
    fun fzdCourseChapterPlay() {
        val id = "5285890811596546432"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChapterSuperPlayReward(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<VideoResponse>>() {
                override fun onSuccess(response: BaseModel<VideoResponse>) {
                    if (response.success) {
                        model?.videoResponse?.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(from: Int) {
                    onToken(iView?.context as? Activity?, from)
                }
            })
    }

    /**
     * Fetches the feedback types and hands the list straight to run instead of storing it in the
     * model. run is not called when the response is unsuccessful or the request fails.
     */
    fun getFeedbackList(run: (List<HelpFeedbackEntity>) -> Unit) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchFeedbackDictionary()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<HelpFeedbackEntity>>>() {
                override fun onSuccess(response: BaseModel<List<HelpFeedbackEntity>>) {
                    if (response.success) {
                        run.invoke(response.data as List<HelpFeedbackEntity>)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(from: Int) {
                    onToken(iView?.context as? Activity?, from)
                }
            })
    }

    fun postIsHelpful(id: String, isHelpful: Boolean) {
        val map = hashMapOf<String, String>()
        map["id"] = id
        // isHelpful maps to flag "1" for true and "0" for false, so postIsHelpful("42", false)
        // sends id=42 and flag=0.
        map["flag"] = if (isHelpful) "1" else "0"

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).submitHelpfulVote(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // No loading indicator is shown for a vote, so onFinish below has nothing to hide,
                // and the user sees a message only when the vote fails.
                addDispose(it)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (!response.success) {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                }

                override fun onToken(from: Int) {
                    onToken(iView?.context as? Activity?, from)
                }
            })
    }

    /**
     * Sends problemId, feedbackTypeId and feedbackContent as a form map, with the loading
     * indicator shown while the request runs.
     */
    fun saveHelpFeedBack(problemId: String, problemTitle: String, feedbackTypeId: String, feedbackContent: String) {
        val map = hashMapOf<String, String>()
        map["problemId"] = problemId
        map["feedbackTypeId"] = feedbackTypeId
        map["feedbackContent"] = feedbackContent

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).submitFeedbackRecord(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    // The server message is shown whether or not the response reports success, so
                    // the user always sees the server's reply.
                    iView?.showMessage(response.message)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(from: Int) {
                    onToken(iView?.context as? Activity?, from)
                }
            })
    }

}
