/*
 * Fetches the training modes for one index training and starts a free practice session, publishing
 * each result through its own LiveData. indexTrainingId is shared by both requests and should be
 * set before calling either; freePracticeId is read only by freePractice. Both methods follow the
 * same flow: build the request, show loading when subscribed, store the data or show the server
 * message on success, and hide loading and call finishNetwork in onFinish.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse
import com.raldezo.dividedroad.mvvm.entity.TrainingModelListResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class ReadingPracticeActivityViewModel : BaseViewModelApp<ReadingPracticeActivityModel>() {
    // 训练模式id
    var indexTrainingId: String? = ""

    // 训练模式列表数据
    var trainingModelListResponse: MutableLiveData<List<TrainingModelListResponse>> = MutableLiveData()

    // 自由训练数据
    var trainingLibertyLevelResponse: MutableLiveData<TrainingLibertyLevelResponse> = MutableLiveData()

    // 自由训练Id
    var freePracticeId: String? = ""

    // 自由训练
    fun freePractice() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .startFreePractice(HashMap<String, String>().apply {
                // A null id is sent as an empty string, so the map never holds null; for example
                // indexTrainingId null and freePracticeId "5" give indexTrainingId="" and
                // levelModelId="5".
                put("indexTrainingId", indexTrainingId ?: "")
                put("levelModelId", freePracticeId ?: "")
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<TrainingLibertyLevelResponse>>() {
                override fun onSuccess(response: BaseModel<TrainingLibertyLevelResponse>) {
                    if (response.success) {
                        // Only a success updates the LiveData; a failure leaves the previous value
                        // in place.
                        trainingLibertyLevelResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    // Null is passed on when there is no view or its context is not an Activity.
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    // 训练模式列表
    fun trainingModelList() {
        // Unlike freePractice, the id is passed as is, without the empty-string fallback, so a
        // null id reaches the request unchanged.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchIndexTraining(indexTrainingId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<TrainingModelListResponse>>>() {
                override fun onSuccess(response: BaseModel<List<TrainingModelListResponse>>) {
                    if (response.success) {
                        // The received list replaces any earlier value as a whole.
                        trainingModelListResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })

    }


}
