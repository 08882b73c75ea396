/*
 * Fetches grades, subjects, versions, rule text and rule-read status for a training selection
 * screen using Retrofit with RxJava, and saves the user's chosen version and their rule
 * acknowledgement. Each request follows one chain: build the service call, apply handleResult,
 * pass the subscription to addDispose in doOnSubscribe, then handle results in a
 * DefaultObserverApp whose onSuccess checks response.success. Grades, versions, rule text and read
 * status are published through MutableLiveData fields, while subject lists and save success go to
 * the listener. gradeId and volumeId are shared state that callers set before requesting subjects
 * or versions, or saving a selection.
 */
package com.raldezo.dividedroad.mvvm.ui.train.vm

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.HistoryQuestionEntity
import com.raldezo.dividedroad.mvvm.entity.TrainGradeResponse
import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.entity.UserProtocolLogResponse
import com.raldezo.dividedroad.mvvm.ui.train.listener.TrainSelectListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TrainSelectViewModel : BaseViewModel<TrainSelectModel>() {

    /**
     * Receives subject lists and save success; every call on it is null-safe, so results are
     * dropped while it is unset.
     */
    var listener: TrainSelectListener? = null
    /**
     * Stays empty until a caller sets it; findSubject makes no request while it is empty, but
     * getVersionList and saveTrainSelectVersion send whatever value it holds.
     */
    var gradeId = ""
    /**
     * Sent with gradeId in the subject, version and save requests, with no emptiness check
     * anywhere.
     */
    var volumeId = ""

    /**
     * Written only by a successful findAllGroup response, so a failed response leaves the previous
     * value for observers.
     */
    var gradeBean = MutableLiveData<TrainGradeResponse>()
    var trainNotes = MutableLiveData<String>() //训练说明

    var trainRule = MutableLiveData<String>() //训练规则
    var selectVersionList = MutableLiveData<List<TrainSelectVersionEntity>>()

    /**
     * Serves as the id for the read-status query and the confirm request, and getTrainRule_2
     * fetches the rule text by this same id.
     */
    var protocolId = "f159320e76c00d76c8b41dbeb73f52b3" //用户协议检测id

    /**
     * Filled only by queryRuleRead; saveRuleRead does not touch it, so a fresh read status needs
     * another queryRuleRead call.
     */
    var ruleRead = MutableLiveData<UserProtocolLogResponse>()

    /*
   * 获取所有年级
   */
    fun findAllGroup(showProgress: Boolean) {
        // Subscribing starts the request, and the Disposable is handed to addDispose before any
        // result arrives.
        val observable = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrainGrades()
        observable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // The same showProgress flag gates hideLoading in onFinish, so a silent refresh
                // neither shows nor hides the indicator.
                if (showProgress) {
                    iView?.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<TrainGradeResponse>>() {
                override fun onSuccess(response: BaseModel<TrainGradeResponse>) {
                    // A response whose success flag is false leaves gradeBean unchanged and shows
                    // the server message instead.
                    if (response.success) {
                        gradeBean.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    if (showProgress) {
                        iView?.hideLoading()
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // The view's context is narrowed with a safe cast, so when iView is null or
                    // its context is not an Activity, null is passed to the shared onToken
                    // handler.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /*
   *  获取题目的科目列表
   */
    fun findSubject(showProgress: Boolean) {
        // With no grade chosen, the listener gets an empty list right away along with a prompt,
        // and no request is sent.
        if (TextUtils.isEmpty(gradeId)) {
            listener?.onSelectItemsLoaded(LoadType.TYPE_REFRESH_SUCCESS, 5000, ArrayList())
            iView?.showMessage("请选择年级")
            return
        }
        val observable = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrainSubjects(gradeId, volumeId)
        observable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                if (showProgress) {
                    iView?.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<TrainSelectEntity>>>() {
                override fun onSuccess(response: BaseModel<List<TrainSelectEntity>>) {
                    if (response.success) {
                       // The failure, exception and empty-grade paths pass the same load type and
                       // 5000 value with an empty list, so to the listener they look like a
                       // successful load that returned nothing.
                       listener?.onSelectItemsLoaded(LoadType.TYPE_REFRESH_SUCCESS, 5000,
                           response.data
                       )
                    } else {
                        iView?.showMessage(response.message)
                        listener?.onSelectItemsLoaded(LoadType.TYPE_REFRESH_SUCCESS, 5000, ArrayList())
                    }
                }

                override fun onFinish() {
                    if (showProgress) {
                        iView?.hideLoading()
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                    // After the shared exception handling, the listener still gets an empty list,
                    // so code waiting on this call receives a result even when the request throws.
                    listener?.onSelectItemsLoaded(LoadType.TYPE_REFRESH_SUCCESS, 5000, ArrayList())
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun getHistoryQuestion(courseChapterCatsId: String): HistoryQuestionEntity? {
        // The key is the fixed prefix, then the stored tag_id value (an empty string when none is
        // stored), then the chapter id; for example, tag_id "u7" and chapter "c3" give
        // "train_save_qusetion_keyu7c3", so saved questions are kept apart per stored tag_id and
        // per chapter.
        val key = "train_save_qusetion_key" + PreferenceUtil.getString(
            LoginModel.tag_id,
            ""
        ) + courseChapterCatsId
        // Reads synchronously from preferences with no network call; the nullable cast returns
        // null unchanged when getObject yields null.
        return PreferenceUtil.getObject(key) as HistoryQuestionEntity?
    }


    /*
     * 获取科目下可选的版本 及节  列表
     */
    fun getVersionList(subjectId: String) {
        // Unlike findSubject, nothing guards against an empty gradeId here, and the loading
        // indicator is always shown, with no showProgress option.
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchExerciseVersions(gradeId, volumeId, subjectId).compose(
            RetrofitUtils.handleResult()
        ).doOnSubscribe(
            Consumer<Disposable> { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
        ).subscribe(
            object : DefaultObserverApp<BaseModel<List<TrainSelectVersionEntity>>>() {
                override fun onSuccess(response: BaseModel<List<TrainSelectVersionEntity>>) {
                    if (response.success) {
                        // The whole list replaces the previous value; setValue must run on the
                        // main thread, so this callback has to be delivered there.
                        selectVersionList.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    // Paired with the unconditional showLoading above, so the indicator opened at
                    // subscribe time is closed here.
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            }
        )
    }

    /**
     * Shows no loading indicator and leaves onFinish empty, so the only visible effects are a
     * change to ruleRead or a message on failure.
     */
    fun queryRuleRead() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchProtocolLog(protocolId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it) }
            .subscribe(object : DefaultObserverApp<BaseModel<UserProtocolLogResponse>>() {
                override fun onSuccess(response: BaseModel<UserProtocolLogResponse>) {
                    if (response.success) {
                        ruleRead.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {}


                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 保存用户协议读取情况
     */
    fun saveRuleRead() {
        // Only protocolId goes in the body, and each call builds a new map.
        val model: MutableMap<String, String> = HashMap()
        model["protocolId"] = protocolId
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).confirmProtocol(model)
            .compose(RetrofitUtils.handleResult()).doOnSubscribe(
                Consumer<Disposable> { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
            ).subscribe(
                object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onSuccess(response: BaseModel<String>) {
                        // A successful confirm does nothing more than hide the indicator in
                        // onFinish; ruleRead keeps its old value.
                        if (!response.success) {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason,
                    ) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                }
            )
    }
    /*
 * 保存用户自定义选择的版本及节
 */
    fun saveTrainSelectVersion(subjectId: String, versionId: String, courseChapterCatsId: String) {
        // The saved selection combines the view model's current grade and volume with the three
        // ids passed in, so gradeId and volumeId must already match the chosen subject.
        val params: MutableMap<String, String> = HashMap()
        params["gradeId"] = gradeId
        params["volumeId"] = volumeId
        params["subjectId"] = subjectId
        params["versionId"] = versionId
        params["courseChapterCatsId"] = courseChapterCatsId
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .saveUserDefinedExercise(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        // Success is reported only through the listener; after a failed save, a
                        // message is shown and the listener is not called.
                        listener?.onLoadingChanged(true)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun getTrainRule_2() {
        // The rule text and the read status share one id, so changing protocolId moves both the
        // text shown and the acknowledgement checked.
        val trainRuleId = protocolId
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProtocolById(trainRuleId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        // trainRule has no other writer in this class, so observers only see text
                        // delivered by a successful response.
                        trainRule.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                // Closes the indicator opened unconditionally in doOnSubscribe.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
