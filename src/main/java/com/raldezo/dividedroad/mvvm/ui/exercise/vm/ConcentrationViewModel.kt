/*
 * Fetches practice data through ServiceApi with four independent RxJava requests and routes each
 * result into LiveData (info, learnInfo) or to the nullable listener callbacks (listener,
 * trainListener). Every request follows one pipeline: get the service from RetrofitHelper, apply
 * RetrofitUtils.handleResult(), hand the Disposable to addDispose on subscribe, then branch on
 * response.success. gradeId and volumeId are read when a request starts, so callers set them
 * before calling findPracticeIndex or findRecentlyExeList. When iView or a listener is null, the
 * calls on it are skipped through safe calls.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExerciseConcentrationEntity
import com.raldezo.dividedroad.mvvm.entity.ExeRecentlyEntity
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.ConcentrationListener
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.TrainRecordListListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.net.DefaultObserverApp

class ConcentrationViewModel : BaseViewModel<ConcentrationModel>() {
    /**
     * Read at call time by findPracticeIndex and findRecentlyExeList as the grade parameter.
     */
    var gradeId: String = ""
    /**
     * Only findRecentlyExeList sends this, alongside gradeId.
     */
    var volumeId: String = ""
    /**
     * Set to the response data on success and to null on a failed response, so observers see a
     * reset; an exception leaves the last value in place.
     */
    var info = MutableLiveData<ExerciseConcentrationEntity>()
    /**
     * Updated only when getUserWrongTopicInfo gets a successful response; failed responses and
     * exceptions keep the previous value.
     */
    var learnInfo = MutableLiveData<ExeLearnInfoEntity>()
   /**
    * Gets a callback from findRecentlyExeList on success, failed response and exception alike.
    */
   var listener: ConcentrationListener? = null
    /**
     * Gets getUserWrongExerciseDetail's result on success or on a failed response, but is not
     * called when the request throws.
     */
    var trainListener: TrainRecordListListener? = null

    fun findPracticeIndex() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchPracticeIndexData(gradeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registers the subscription with addDispose as soon as the request starts, before
                // any result arrives.
                addDispose(it)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ExerciseConcentrationEntity?>>() {
                override fun onSuccess(response: BaseModel<ExerciseConcentrationEntity?>) {
                    if (response.success) {
                        // setValue is LiveData's main-thread setter, so this callback has to be
                        // delivered on the main thread.
                        info.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                        info.setValue(null)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Passes the error and iView to the inherited handler; info is not touched on
                    // this path.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                }

                override fun onToken(code: Int) {
                    // The as? cast yields null when iView is null or its context is not an
                    // Activity, so the token handler may receive null.
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun findRecentlyExeList(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchRecentLearning(gradeId,volumeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<ExeRecentlyEntity>>>() {
                override fun onSuccess(response: BaseModel<MutableList<ExeRecentlyEntity>>) {
                    if (response.success) {
                        // Every branch reports TYPE_REFRESH_SUCCESS with 5000 and only the list
                        // differs, so the listener cannot tell a failure from an empty result by
                        // load type.
                        listener?.onRecentlyLoaded(LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS, 5000, response.data)
                    } else {
                        iView?.showMessage(response.message)
                        listener?.onRecentlyLoaded(LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS, 5000, mutableListOf())
                    }
                }
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                    // An exception also ends with an empty list after the shared error handling,
                    // so the list UI always gets a callback.
                    listener?.onRecentlyLoaded(LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS, 5000, mutableListOf())
                }

                override fun onFinish() {
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun getUserWrongTopicInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchWrongTopicInfo()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it) }
            .subscribe(object : DefaultObserverApp<BaseModel<ExeLearnInfoEntity?>>() {
                override fun onSuccess(response: BaseModel<ExeLearnInfoEntity?>) {

                    if (response.success) {

                        learnInfo.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    // Unlike findPracticeIndex and findRecentlyExeList, this request tells iView
                    // finishNetwork once it ends.
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * Loads the question record for examId and hands it to trainListener while a loading indicator
     * covers the request.
     */
    fun getUserWrongExerciseDetail(examId : String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchWrongExerciseDetail(examId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                // Loading is shown on subscribe and hidden in onFinish, pairing the two calls for
                // this request.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<TrainQuestion>>() {
                override fun onSuccess(response: BaseModel<TrainQuestion>) {

                    if (response.success) {
                        // Success passes true with an empty string and the data; a failed response
                        // passes false with two nulls after showing the server message.
                        trainListener?.onRecordResult(true,"", response.data)
                    } else {
                        iView?.showMessage(response.message)
                        trainListener?.onRecordResult(false, null, null)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }
}
