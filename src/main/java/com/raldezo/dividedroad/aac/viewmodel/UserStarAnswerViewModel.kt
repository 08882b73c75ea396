/*
 * Runs four network requests for the star-answer test flow and publishes their results through
 * LiveData. Each method builds its ServiceApi call and passes it through
 * RetrofitUtils.handleResult. In doOnSubscribe it registers the disposable with addDispose and
 * shows the view's loading indicator. Each DefaultObserverApp then branches on the response's
 * success flag. On success the data goes to a LiveData on the UserStaAnswerModel from getModel, or
 * to isCommitSuccess for commit; on failure the server message is shown. Loading is hidden in
 * onFinish, and token and exception handling differ from method to method.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.aac.model.request.CommitTestData
import com.raldezo.dividedroad.aac.model.request.EvaluationRequest
import com.raldezo.dividedroad.aac.model.request.SaveFeedback
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponse
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponseItem
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

class UserStarAnswerViewModel : BaseViewModel<UserStaAnswerModel>() {

    var itemAnswerDetailResponseItem: AnswerDetailResponseItem? = null

    /**
     * A null id is passed through EmptyUtil.nullToEmpty instead of going to the API as null.
     */
    fun answerDetail(s: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchCheckAnswerDetail(EmptyUtil.nullToEmpty(s))
                .compose(RetrofitUtils.handleResult<BaseModel<AnswerDetailResponse>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    getIView<IView>()?.showLoading()
                }.subscribe(object : DefaultObserverApp<BaseModel<AnswerDetailResponse>>() {
                    override fun onSuccess(baseModel: BaseModel<AnswerDetailResponse>) {
                        if (baseModel.success) {
                            // getModel and getIView are safe-called, so when either returns null
                            // the data or message is dropped without an error. Assigning value
                            // directly requires these callbacks to arrive on the main thread, as
                            // LiveData.setValue demands.
                            getModel<UserStaAnswerModel>()?.answerDetails?.value = baseModel.data
                        } else {
                            getIView<IView>()?.showMessage(baseModel.message)
                        }
                    }

                    override fun onFinish() {
                        getIView<IView>()?.hideLoading()
                    }

                    override fun onToken(i: Int) {
                        super.onToken(i)
                        // The view's context is cast with as?, so a context that is not an
                        // Activity passes null to the two-argument onToken of the enclosing view
                        // model.
                        onToken(getIView<IView>()?.context as? Activity, i)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    }
                })
    }


    /**
     * The commit result lives on the view model itself rather than on UserStaAnswerModel, and
     * commit only ever sets it to true.
     */
    val isCommitSuccess = MutableLiveData<Boolean>()


    fun commit(data: CommitTestData) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .commitCheckTest(data)
                .compose(RetrofitUtils.handleResult<BaseModel<Any>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    getIView<IView>()?.showLoading()
                }.subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                    override fun onSuccess(baseModel: BaseModel<Any>) {
                        if (baseModel.success) {
                            // Hiding the indicator here puts it away before isCommitSuccess
                            // observers run; onFinish hides it again afterwards.
                            getIView<IView>()?.hideLoading()
                            isCommitSuccess.value = true
                        } else {
                            getIView<IView>()?.showMessage(baseModel.message)
                        }
                    }

                    override fun onFinish() {
                        getIView<IView>()?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // Forwards to the three-argument onException of the enclosing view model,
                        // together with the current view, which may be null.
                        onException(e, reason, getIView<IView>())
                    }
                })
    }


    fun saveFeedback(libsId: String, feedBack: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .saveCheckFeedback(SaveFeedback(libsId, feedBack))
                .compose(RetrofitUtils.handleResult<BaseModel<Any>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    getIView<IView>()?.showLoading()
                }.subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                    override fun onSuccess(baseModel: BaseModel<Any>) {
                        if (baseModel.success) {
                            getIView<IView>()?.hideLoading()
                            // A successful save also shows the server's message, then sets
                            // saveFeedbackSuccess to true for observers.
                            getIView<IView>()?.showMessage(baseModel.message)
                            getModel<UserStaAnswerModel>()?.saveFeedbackSuccess?.value = true
                        } else {
                            getIView<IView>()?.showMessage(baseModel.message)
                        }
                    }

                    override fun onFinish() {
                        getIView<IView>()?.hideLoading()
                    }

                    override fun onToken(i: Int) {
                        super.onToken(i)
                        onToken(getIView<IView>()?.context as? Activity, i)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, getIView<IView>())
                    }
                })

    }

    fun startCheck(volumeId: String, gradleId: String, levelId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .startCheck(EvaluationRequest(volumeId, gradleId, levelId))
                .compose(RetrofitUtils.handleResult<BaseModel<UserStarAnswerResponse>>())
                .doOnSubscribe {
                    addDispose(it)
                    getIView<IView>()?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<UserStarAnswerResponse>>() {
                    override fun onSuccess(baseModel: BaseModel<UserStarAnswerResponse>) {
                        if (baseModel.success)
                            // The question set for the chosen volume, grade and level is published
                            // through the model's topic LiveData.
                            getModel<UserStaAnswerModel>()?.topic?.value = baseModel.data
                        else
                            getIView<IView>()?.showMessage(baseModel.message)
                    }

                    override fun onFinish() {
                        getIView<IView>()?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // Instead of showing a message, a failed start closes the screen when the
                        // view is itself an Activity. Any other view type leaves the failure with
                        // no visible effect.
                        getIView<IView>()?.let {
                            when (it) {
                                is Activity -> {
                                    it.finish()
                                }
                            }
                        }
                    }

                    override fun onToken(i: Int) {
                        super.onToken(i)
                        onToken(getIView<IView>()?.context as? Activity, i)
                    }
                })
    }


}
