/*
 * Loads training level data for the speed-reading exercise screens through two overloads of
 * trainingLevelList. The no-argument form reads the indexTrainingId and levelModelId fields to
 * fetch a list from ServiceApi. The levelId form fetches one level from the middle-platform
 * service. Each overload posts to its own LiveData field. Both subscribe with loading shown and
 * the disposable registered, then on success publish the data or otherwise show the server
 * message, and hide loading in onFinish.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.api.ServiceApiMiddlePlatform
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelListResponse
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ReadingExerciseViewModel : BaseViewModelApp<ReadingExerciseModel>() {

    /**
     * Both ids default to empty strings and must be set before trainingLevelList() is called,
     * since they are read when the request is built.
     */
    var indexTrainingId: String? = ""//训练表ID
    var levelModelId: String? = ""//训练模块ID

    //列表
    var trainingLevelListResponse: MutableLiveData<List<TrainingLevelListResponse>> =
        MutableLiveData<List<TrainingLevelListResponse>>()
    /**
     * Example: with indexTrainingId "7" and levelModelId "3", fetchTrainingLevelList("7", "3") is
     * sent; changing the fields afterwards does not alter a request already made.
     */
    fun trainingLevelList() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchTrainingLevelList(indexTrainingId, levelModelId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(o: Any) {
                    val model = o as BaseModel<List<TrainingLevelListResponse>>
                    val data = model.data
                    val message = model.message
                    val success = model.success
                    if (success) {
                        // setValue on MutableLiveData must run on the main thread, so this relies
                        // on the result being delivered there; null data on success is passed
                        // through as is.
                        trainingLevelListResponse.setValue(data)
                    } else {
                        iView?.showMessage(message)
                    }
                }

                override fun onToken(errorCode: Int) {
                    // as? gives null when no view is attached or its context is not an Activity,
                    // so the base onToken may receive null.
                    onToken(
                        iView?.context as? Activity,
                        errorCode
                    )
                }
            })
    }

    //单个训练级别
    var trainingLevelResponse: MutableLiveData<TrainingLevelResponse> =
        MutableLiveData<TrainingLevelResponse>()
    /**
     * Overload that ignores the id fields and asks the middle-platform badge endpoint for one
     * level by levelId, publishing to trainingLevelResponse rather than the list field; callers
     * choose the overload by whether they pass an id.
     */
    fun trainingLevelList(levelId: String?) {
        RetrofitHelper.getInstance()
            .getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
            .getBadgeTrainingLevel(levelId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(o: Any) {
                    val model = o as BaseModel<TrainingLevelResponse>
                    val data = model.data
                    val message = model.message
                    val success = model.success
                    if (success) {
                        trainingLevelResponse.setValue(data)
                    } else {
                        iView?.showMessage(message)
                    }
                }

                override fun onToken(errorCode: Int) {
                    onToken(
                        iView?.context as? Activity,
                        errorCode
                    )
                }
            })
    }

}
