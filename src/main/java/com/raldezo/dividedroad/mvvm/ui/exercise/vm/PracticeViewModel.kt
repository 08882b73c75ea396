/*
 * Loads practice course data, version choices and a tip text from ServiceApi, and saves a chosen
 * version. Each method builds a Retrofit call and passes it through RetrofitUtils.handleResult.
 * When the subscription starts, it registers the disposable with addDispose and shows loading. The
 * four fetch methods write into the public fields below and then run the optional callback, so
 * callers should read those fields from inside that callback. A response with success false goes
 * to showMessage, exceptions and token codes go to the base-class handlers, and onFinish hides
 * loading.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.PracticeInfo
import com.raldezo.dividedroad.mvvm.entity.PracticeResponse
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

class PracticeViewModel : BaseViewModel<IModel>() {
    /**
     * Holds the whole response from the last successful getPracticeCourseInfo or
     * getPracticeCourseUnit; practiceList mirrors its practiceInfo.
     */
    var practiceResponse: PracticeResponse? = null
    /**
     * Shared by the course info and course unit requests, so whichever succeeds later replaces the
     * other's items.
     */
    var practiceList = mutableListOf<PracticeInfo>()
    /**
     * Filled only by getPracticeVersion.
     */
    var practiceVer = mutableListOf<TrainSelectVersionEntity>()
    /**
     * Stays an empty string until getPracticeTip succeeds.
     */
    var practiceTip = ""
    fun getPracticeCourseInfo(courseId: String, callback: Runnable? = null) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchPracticeCourseInfo(courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                // Registering the disposable with addDispose hands the request to the base class;
                // loading appears as soon as the request is subscribed, before any response.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // Clearing first means that a success with a null practiceInfo leaves the
                        // list empty, rather than keeping the previous items.
                        practiceList.clear()
                        // If data is not a PracticeResponse, this cast throws ClassCastException;
                        // a null data stores null.
                        practiceResponse = response.data as PracticeResponse?
                        (response.data as PracticeResponse?)?.practiceInfo
                            ?.apply {
                                practiceList.addAll(this)
                            }
                        // Runs only after the list has been refilled, never on failure, so the
                        // callback sees fresh data.
                        callback?.run()
                    } else {
                        // With success false, the fields keep their old values and the callback is
                        // not run.
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // Only the course info and course unit requests call finishNetwork; the other
                    // three only hide loading.
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Works like getPracticeCourseInfo but calls fetchPracticeCourseUnit, and writes into the same
     * practiceResponse and practiceList.
     */
    fun getPracticeCourseUnit(courseId: String, callback: Runnable? = null) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchPracticeCourseUnit(courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        practiceList.clear()
                        practiceResponse = response.data as PracticeResponse?
                        (response.data as PracticeResponse?)?.practiceInfo
                            ?.apply {
                                practiceList.addAll(this)
                            }
                        callback?.run()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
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

    /**
     * The callback has no default here, so callers must pass it explicitly, even if it is null.
     */
    fun getPracticeVersion(gradeId: String, volumeId: String, subjectId: String, callback: Runnable?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchPracticeCourses(gradeId, volumeId, subjectId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        practiceVer.clear()
                        (response.data as List<TrainSelectVersionEntity>?)?.apply {
                            practiceVer.addAll(this)
                        }
                        callback?.run()
                    } else iView?.showMessage(response.message)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Takes no callback, so the caller learns of a failure only through showMessage or the
     * exception handler.
     */
    fun savePracticeVer(
        gradeId: String, volumeId: String, subjectId: String, versionId: String,
        courseChapterCatsId: String
    ) {
        // The map's values are typed nullable, but every key here gets a non-null String from the
        // parameters.
        val params: MutableMap<String, String?> = HashMap()
        params["gradeId"] = gradeId
        params["volumeId"] = volumeId
        params["subjectId"] = subjectId
        params["versionId"] = versionId
        params["courseChapterCatsId"] = courseChapterCatsId

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).saveUserDefinedPractice(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    // A successful save stores nothing and gives the caller no signal.
                    if (!response.success) iView?.showMessage(response.message)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * The tip text comes from fetchProtocolVersionDetail.
     */
    fun getPracticeTip(callback: Runnable?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProtocolVersionDetail()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // toString is safe on a null data and then yields the text "null", which
                        // becomes the tip.
                        practiceTip = response.data.toString()
                        callback?.run()
                    } else iView?.showMessage(response.message)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Passes iView so the shared handler can report the error to the view.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // A null context, or one that is not an Activity, passes null to the
                    // base-class onToken.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
