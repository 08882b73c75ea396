/*
 * Loads the configuration for one training level and submits a paid unlock, both with the same
 * request pattern: Retrofit service, RetrofitUtils.handleResult, disposable registration plus
 * loading on subscribe, then a DefaultObserverApp. Results go to indexTrainingLevelResponse and
 * payUnlockState for the view to observe, and a response with success false becomes a message
 * instead. Unlike AssessViewModel, each call also calls finishNetwork on the view when it
 * finishes.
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
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.functions.Consumer

/**
 * Exercise的所有功能集锦
 */
class ExerciseTopicViewModel : BaseViewModelApp<ExerciseTopicModel>() {

    //参数声明
    var indexTrainingId: String? = ""//肯特训练大类id
    /**
     * indexTrainingLevel reads these two properties at call time, so set them first; null or the
     * default empty string is passed to the service as is.
     */
    var trainingLevelId: String? = ""//用户课程id


    //获取具体方案词汇材料资料详情
    var indexTrainingLevelResponse: MutableLiveData<GameConfigInfoEntity> = MutableLiveData()
    /**
     * Publishes the level's GameConfigInfoEntity to indexTrainingLevelResponse only when the
     * response reports success.
     */
    fun indexTrainingLevel() {
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
                .getIndexTrainingLevel(indexTrainingId, trainingLevelId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<BaseModel<GameConfigInfoEntity>>() {

                    override fun onSuccess(response: BaseModel<GameConfigInfoEntity>) {
                        if (response.success) {
                            indexTrainingLevelResponse.setValue(response.data)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                })
    }

    //用户支付解锁
    var payUnlockState: MutableLiveData<String> = MutableLiveData()
    /**
     * The trainingLevelId parameter shadows the property of the same name, so the request sends
     * the argument, not the stored value.
     */
    fun payUnlock(operateValue: String?, trainingLevelId: String?) {
        val params = HashMap<String, String>()
        params["operate"] = "2"//表示用户支付解锁课程
        // Null arguments become empty strings because the map holds non-null Strings; for example
        // payUnlock(null, "7") sends operateValue "" and trainingLevelId "7".
        params["operateValue"] = operateValue ?: ""
        params["trainingLevelId"] = trainingLevelId ?: ""
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .payUnlock(params)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<BaseModel<String>>() {

                    override fun onSuccess(response: BaseModel<String>) {
                        if (response.success) {
                            // Posts the server's String payload, so observers of payUnlockState
                            // hear only about successful unlocks.
                            payUnlockState.setValue(response.data)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                })
    }

}
