/*
 * Acts as the view model for a course chapter menu screen: each public method sends one request
 * through the ServiceApi Retrofit service, unwraps the reply with RetrofitUtils.handleResult and
 * publishes the outcome to one of the MutableLiveData fields or as a message on iView. Every
 * request hands its Disposable to addDispose in doOnSubscribe, and most also show a loading
 * indicator there and hide it in the observer's onFinish. Some calls depend on earlier ones:
 * getCanPlayStates reads the courseInfo that getCoursePlayInfo fills, postCommonStatus edits the
 * bottomStatus that getCoursePlayBottomType fills, and postDistributionCancel re-runs both of
 * those loaders when it succeeds. findBySon rebuilds the son list model and only then runs the
 * Runnables its caller passes in.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.request.AssignRequest
import com.raldezo.dividedroad.aac.model.request.CourseIdRequest
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.CheckLearningCardNumberResponse
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.CourseVideoBottomEntity
import com.raldezo.dividedroad.mvvm.entity.SonEntity
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRecordResponse
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.mvvm.ui.course.listener.CoursePlayListener
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import java.util.HashMap

/**
 * The model property, which getCoursePlayList reads and updates through its layerList, comes from
 * this ShowCourseChapterMenuListModel type parameter.
 */
class ShowCourseChapterMenuListViewModel : BaseViewModel<ShowCourseChapterMenuListModel>() {

    var passThroughLayer = MutableLiveData<CourseChapterTreeEntity>()
    /**
     * Filled by getSonList with the list from the page result; it becomes null when the reply's
     * data or list is null.
     */
    var sonListData = MutableLiveData<List<SonEntity>>()
    /**
     * Only saveSonUser writes this, and it only ever sets true; no method here resets it.
     */
    var addSonState = MutableLiveData<Boolean>()
    var checkSonState = MutableLiveData<Boolean>()
    /**
     * Set to true by sureDistribution just before listener is notified.
     */
    var distributionSonState = MutableLiveData<Boolean>()
    var tvScreenInfoData = MutableLiveData<TvScreenInfoEntity>()
    /**
     * allocateRecord reads this field. No method here assigns it, and methods that take their own
     * courseId parameter shadow it and leave it unchanged, so callers must set it before calling
     * allocateRecord.
     */
    var courseId: String? = ""
    /**
     * Filled by getCoursePlayBottomType; postCommonStatus changes its starStatus in place and sets
     * it again.
     */
    var bottomStatus = MutableLiveData<CourseVideoBottomEntity>()
    /**
     * Filled by getCoursePlayInfo. getCanPlayStates reads isHave, canWatch and exerciseSwitch from
     * it and treats a null value as a course that is not owned, with challenges on.
     */
    var courseInfo = MutableLiveData<CourseInfoEntity>()
    var courseVideoList = MutableLiveData<List<CourseChapterTreeEntity>>()
    /**
     * Holds the exerciseSwitch value that postExerciseSwitch sent, written only after the server
     * accepts it.
     */
    var challengeStatus = MutableLiveData<Int>()
    var svipAllocateRecordResponse = MutableLiveData<List<SvipAllocateRecordResponse>>()
    var addCartStatus = MutableLiveData<Boolean>()
    /**
     * Filled by checkLearningCardNumber with the reply data, which may be null.
     */
    var checkLearningCardNumberResponse = MutableLiveData<CheckLearningCardNumberResponse>()

    /**
     * sureDistribution calls onPlayStateChange("", true) on this after an assignment succeeds;
     * when it is null, nothing is notified.
     */
    var listener: CoursePlayListener? = null
    /**
     * findBySon creates a new instance on every successful reply. The local variable of the same
     * name in getCoursePlayList shadows this field and does not touch it.
     */
    var son: ListModel? = null

    /**
     * 加入购物车
     */
    fun addShoppingCar(mCourseId: String) {
        // The request body comes from Koin, with mCourseId passed as the parameter for
        // CourseIdRequest. handleResult turns the call into a stream of Any, which onSuccess then
        // checks against BaseModel.
        var inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveCarCourse(
                GlobalContext.get().koin.get<CourseIdRequest> { parametersOf(mCourseId) })
            .compose(RetrofitUtils.handleResult<Any>())

        // doOnSubscribe runs when subscribe below attaches, before the request is sent. The
        // Disposable is therefore registered, and the spinner shown, before any callback can hide
        // it.
        inquiry.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }

        }).subscribe(object : DefaultObserverApp<Any?>() {
            // In every request, onException and onToken pass iView, or its context cast with as?
            // to Activity, on to DefaultObserverApp overloads. The cast gives null when iView is
            // null or its context is not an Activity.
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            // A reply that is not a BaseModel is ignored. On success addCartStatus becomes true;
            // otherwise the server message is shown and addCartStatus keeps its old value.
            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        iView?.showMessage("已加购成功！")
                        addCartStatus.value = true
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    fun allocateRecord(){
        // Uses the courseId field and passes "1" and "1000" as the two further arguments.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAllocateRecords(courseId,"1","1000")
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            // Besides hiding the spinner, this also calls finishNetwork, as
            // checkLearningCardNumber does.
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        // On success, null data or a null list publishes null. A failed reply
                        // publishes an empty ArrayList instead, so observers receive a value in
                        // both cases.
                        svipAllocateRecordResponse.value =
                            (t.data as BaseListModel<List<SvipAllocateRecordResponse>>?)?.list
                    } else {
                        svipAllocateRecordResponse.value = ArrayList()
                    }
                }
            }
        })
    }

    /**
     * 查询用户是否有赠送学习卡的次数
     */
    fun checkLearningCardNumber() {
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchLearningCardStatus()
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        // No loading indicator is shown for this check; its onFinish only calls finishNetwork.
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onFinish() {
                iView?.finishNetwork()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        checkLearningCardNumberResponse.value =
                            (t.data as CheckLearningCardNumberResponse?)
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    /**
     * 校验子账号
     */
    fun checkSonAccount(body: String) {
        // Sends the raw string body as given.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkSonAccount(body)
            .compose(RetrofitUtils.handleResult<Any>())
        inquiry.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            // Only a successful reply changes checkSonState, setting it to the Boolean in data, or
            // null if data is absent. A failed reply shows no message and leaves the state as it
            // was.
            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Boolean>).success) {
                        checkSonState.value = (t.data as Boolean?)
                    }
                }
            }
        })
    }

    /**
     * 查询子账号信息
     */
    fun findBySon(vararg runnable: Runnable) {
        // Passes "1" and "20", whereas getSonList passes "1" and "1000" to the same endpoint.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSonEntityPage("1", "20")
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        // A fresh ListModel replaces son on every success, so nothing from the
                        // previous instance carries over. data keeps the whole page object, while
                        // addList receives its list together with true.
                        son = ListModel()
                        son?.data = t.data as BaseListModel<*>?
                        son?.addList((t.data as BaseListModel<List<IModel>>?)?.list,
                            true)
                        // The Runnables run in the order given, only after son has been rebuilt
                        // and only on success. After a failed reply or an exception they never
                        // run, so callers cannot use them to undo loading state.
                        for (task in runnable) {
                            task.run()
                        }
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    fun saveSonUser(body: SonEntity) {
        // Posts the SonEntity body as given.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveSonAccount(body)
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            // On success addSonState becomes true before the confirmation text is shown. On
            // failure the server message is shown and the state is not touched.
            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        addSonState.value = true
                        iView?.showMessage("子账号已成功添加！")
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    /**
     * 获得所有子账号列表
     */
    fun getSonList() {
        // Requests with "1" and "1000" so that a single call returns the full list for
        // sonListData.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSonEntityPage("1", "1000")
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }

        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        sonListData.value =
                            (t.data as BaseListModel<List<SonEntity>>?)?.list
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    /**
     * 确认分配课程
     */
    fun sureDistribution(body: AssignRequest) {
        // Posts the AssignRequest as given.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .controlCourse(body)
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }

        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        // The LiveData is updated before the listener is told, so anything the
                        // listener triggers already sees the true state.
                        distributionSonState.value = true
                        listener?.onPlayStateChange("", true)
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    /**
     * 电视投屏服务
     */
    fun getTvScreenServiceInfo() {
        // The map passed to fetchProjectionInfo is always empty; nothing is added to it here.
        val map: MutableMap<String, String> = HashMap()
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProjectionInfo(map)
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        // This request never shows a spinner, yet its onFinish still calls hideLoading.
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
            }

        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        // On success, tvScreenInfoData receives data cast to TvScreenInfoEntity,
                        // which may be null.
                        tvScreenInfoData.value = (t.data as TvScreenInfoEntity?)
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    /**
     * 显示挑战指南
     */
    fun showChallengeGuidance(body: String?) {
        // body is passed through unchanged and may be null.
        val request = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchChallengeGuidance(body)
        request.compose(RetrofitUtils.handleResult<Any>()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
            }
        })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token_id: Int) {
                    super.onToken(iView?.context as? Activity, token_id)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {

                }

                // The reply is only checked for failure, and then its message is shown. A success
                // publishes nothing, and both onFinish and doOnSubscribe leave the loading
                // indicator alone.
                override fun onSuccess(t: Any?) {
                    if (t is BaseModel<*>) {
                        if (!(t as BaseModel<Any>).success) {
                            iView?.showMessage((t as BaseModel<Any>).message)
                        }
                    }
                }
            })
    }

    /**
     * 播放相关信息获取
     */
    fun getCoursePlayInfo(courseId: String?, chapterCatsInfoId: String?) {
        // The parameters shadow the courseId field and do not change it. postDistributionCancel
        // also calls this method to refresh courseInfo.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursePlayInfo(courseId, chapterCatsInfoId)
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        // On success, courseInfo receives data cast to CourseInfoEntity, which may
                        // be null. getCanPlayStates treats a null value as not owned.
                        courseInfo.value = (t.data as CourseInfoEntity?)
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    /**
     * 获取课程播放页底部状态
     */
    fun getCoursePlayBottomType(courseId: String?) {
        // No spinner is shown here; this loader runs quietly, including when
        // postDistributionCancel triggers it.
        val inquiry = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseBottomType(courseId)
        val handle = inquiry.compose(RetrofitUtils.handleResult<Any>())
        handle.doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                addDispose(disposable)
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)
            }

            override fun onToken(token_id: Int) {
                super.onToken(iView?.context as? Activity, token_id)
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onSuccess(t: Any?) {
                if (t is BaseModel<*>) {
                    if ((t as BaseModel<Any?>).success) {
                        // Replaces bottomStatus with a new object from the reply, which discards
                        // any starStatus that postCommonStatus set earlier.
                        bottomStatus.value = (t.data as CourseVideoBottomEntity?)
                    } else {
                        iView?.showMessage((t as BaseModel<Any?>).message)
                    }
                }
            }
        })
    }

    /**
     * 设置挑战开关
     * @param courseId String?
     * @param chapterCatsInfoId String?
     * @param exerciseSwitch Int
     * @param operationPassword String?
     */
    fun postExerciseSwitch(//挑战开关
        courseId: String?,
        chapterCatsInfoId: String?,
        exerciseSwitch: Int,
        operationPassword: String?) {
        // Null arguments become empty strings and the Int becomes text (exerciseSwitch 2 becomes
        // "2"), because the map holds only non-null String values.
        val body: MutableMap<String, String> = HashMap()
        body["courseId"] = courseId ?: ""
        body["chapterCatsInfoId"] = chapterCatsInfoId ?: ""
        body["exerciseSwitch"] = "" + exerciseSwitch
        body["operationPassword"] = operationPassword ?: ""
        val request = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .switchExercise(body)
        request.compose(RetrofitUtils.handleResult<Any>()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token_id: Int) {
                    super.onToken(iView?.context as? Activity, token_id)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(t: Any?) {
                    if (t is BaseModel<*>) {
                        if ((t as BaseModel<Any>).success) {
                            // challengeStatus takes the value that was sent, not a value read from
                            // the reply. The reply's data is shown as the message text.
                            challengeStatus.value = exerciseSwitch
                            iView?.showMessage((t as BaseModel<Any>).data as String?)
                        } else {
                            iView?.showMessage((t as BaseModel<Any>).message)
                        }
                    }
                }
            })
    }


    /**
     * 是否需要续费时，隐藏小黄标
     */
    fun postRenewHidden(courseId: String?, hiddenType: Int) {
        // Sends courseId and hiddenType as strings; hiddenType 1, for example, is sent as "1".
        val params: MutableMap<String, String> = HashMap()
        params["courseId"] = courseId ?: ""
        params["hiddenType"] = "" + hiddenType
        val request = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .hideRenewCourse(params)
        request.compose(RetrofitUtils.handleResult<Any>()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
            }
        })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token_id: Int) {
                    super.onToken(iView?.context as? Activity, token_id)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                // onFinish and onSuccess are both empty, so the reply is never inspected and
                // nothing is published.
                override fun onFinish() {

                }

                override fun onSuccess(t: Any?) {
                }
            })
    }

    /**
     * 取消课程分配
     */
    fun postDistributionCancel(receivingId: String?, courseId: String?, showType: String?) {
        // Only receivingId goes to the server. courseId and showType are used solely for the
        // refresh after a success.
        var params: MutableMap<String, String> = HashMap()
        params["receivingId"] = receivingId ?: ""
        val request = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .revokeDistribution(params)
        request.compose(RetrofitUtils.handleResult<Any>()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token_id: Int) {
                    super.onToken(iView?.context as? Activity, token_id)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(t: Any?) {
                    if (t is BaseModel<*>) {
                        if ((t as BaseModel<Any>).success) {
                            // The message comes from the reply's data rather than its message
                            // field.
                            iView?.showMessage((t as BaseModel<Any>).data as String?)
                            // showType is passed as the chapterCatsInfoId of getCoursePlayInfo.
                            // The two reloads then refresh courseInfo and bottomStatus so the
                            // screen reflects the revoked assignment.
                            getCoursePlayInfo(courseId, showType)
                            getCoursePlayBottomType(courseId)
                        } else {
                            iView?.showMessage((t as BaseModel<Any>).message)
                        }
                    }
                }
            })
    }

    /**
     * 家庭圈分享连接
     */
    fun getFamilyGroupShareUrl(onSuccess: (s: String) -> Unit) {
        // The share link is handed to the caller's lambda instead of a LiveData.
        val request = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        request.fetchShareUrl().compose(RetrofitUtils.handleResult<Any>())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    addDispose(t)
                    iView?.showLoading()
                }

            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token_id: Int) {
                    super.onToken(iView?.context as? Activity, token_id)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                // The callback receives data only when it is a non-null String. A success with
                // null data calls nothing and shows no message.
                override fun onSuccess(t: Any?) {
                    if (t is BaseModel<*>) {
                        if (t.success) {
                            (t.data as String?)?.let(onSuccess)
                        } else {
                            iView?.showMessage((t as BaseModel<Any?>).message)
                        }
                    }
                }
            }
            )
    }

    /**
     * 设置课程星标状态
     */
    fun postCommonStatus(courseId: String?, status: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["courseId"] = courseId ?: ""
        // status is sent as its decimal text, so 1 becomes "1".
        params["starStatus"] = "$status"
        val request = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .starCoursePack(params)
        request.compose(RetrofitUtils.handleResult<Any>()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token_id: Int) {
                    super.onToken(iView?.context as? Activity, token_id)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(t: Any?) {
                    if (t is BaseModel<*>) {
                        if ((t as BaseModel<Any>).success) {
                            iView?.showMessage((t as BaseModel<String?>).data)
                            // The current bottomStatus object is changed in place and then set
                            // again so that observers are notified, since LiveData dispatches on
                            // every setValue even when the instance is the same. If
                            // getCoursePlayBottomType has not filled it yet, data is null and null
                            // is written back.
                            var data = bottomStatus.value
                            data?.starStatus = status
                            bottomStatus.value = data
                        } else {
                            iView?.showMessage((t as BaseModel<Any>).message)
                        }
                    }
                }
            })
    }


    /**
     * Publishes the playable chapters in two forms: as courseVideoList, and as a new ListModel
     * stored in model.layerList.
     */
    fun getCoursePlayList(propType: String?, propValue: String?, showToast: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursePlayList(propType, propValue, showToast)
            .compose(
                RetrofitUtils.handleResult<Any>()
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    addDispose(t)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token_id: Int) {
                    super.onToken(iView?.context as? Activity, token_id)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(t: Any?) {
                    if (t is BaseModel<*>) {
                        if (t.success) {
                            courseVideoList.value = (t.data as List<CourseChapterTreeEntity>?)
                            // This local son shadows the son field, which stays unchanged. The
                            // single, select and del flags are set on the new list before any
                            // entries are added.
                            var son = ListModel()
                            son.single = true
                            son.select = true
                            son.del = true
                            // addList receives false here, whereas findBySon passes true.
                            son.addList(t.data as List<IModel>?, false)
                            //高亮
                            var layer =
                                if (model !== null && model?.layerList?.value !== null) model?.layerList?.value else null
                            if (layer != null && model?.layerList?.value?.selected != null
                                && model?.layerList?.value?.selected?.size!! > 0
                                && model?.layerList?.value?.selected?.get(0) !== null
                            ) {
                                son.selectSigle(model?.layerList?.value?.selected?.get(0))
                            }
                            // This assignment replaces the old list, so it must come after the old
                            // selection has been read; reading afterwards would only find the new
                            // list.
                            model?.layerList?.value = son
                        } else {
                            iView?.showMessage((t as BaseModel<Any?>).message)
                        }
                    }
                }
            })
    }

    /**
     * 判断章节能否播放：0 可播放，1 不可播放
     */
    fun getCanPlayStates(layer: CourseChapterTreeEntity, videoList: List<CourseChapterTreeEntity>): Int {

        // With courseInfo null, isHave is false, so the chapter counts as not owned.
        var isHave = if (courseInfo.value != null && courseInfo.value!!.isHave) true else false
        // Only exerciseSwitch 0 turns challenges off. The values 1 and 2, and a null courseInfo,
        // all count as on, and 2 later serves as an override that unlocks.
        var exerciseSwitch =
            if (courseInfo.value != null && courseInfo.value!!.exerciseSwitch == 0) false else true
        // First gate: when courseInfo reports canWatch 0, every chapter with whetherFree 0 is
        // locked, whether or not the course is owned.
        if (courseInfo.value != null && courseInfo.value!!.canWatch == 0 && layer.whetherFree == 0) { //不能观看
            return 1
        }
        // Owned courses, and chapters with a non-zero whetherFree, go on to the challenge check;
        // all others fall to the else branch.
        if (isHave || layer.whetherFree != 0) { //已购买或免费章节
            //1.1检测上一道题目是否挑战过
            if (exerciseSwitch && videoList.size > 1) {
                // Walks the entries in list order until it reaches the one whose id equals
                // layer.id. If layer is not in the list, every entry is checked.
                for (index in videoList.indices) {
                    var item = videoList[index]
                    if (item.id == layer.id) {
                        break
                    } else {
                        // Because && binds tighter than ||, an entry counts as not passed when
                        // passStatus is 0, or when passStatus is 2 with passCount under 2. For
                        // example, passStatus 2 with passCount 1 gives pass 0, and passStatus 2
                        // with passCount 2 gives pass 1.
                        var pass = if (item.passStatus == 0 || item.passStatus == 2 && item.passCount < 2) 0 else 1
                        // Only an earlier entry with whetherExercise 1, whetherFree 0 and pass 0
                        // blocks. Example: list [A, B, C], layer C, and A has whetherExercise 1,
                        // whetherFree 0, passStatus 0. The loop stops at A and returns 1, or
                        // returns 0 if exerciseSwitch is 2.
                        if (item.whetherExercise == 1 && item.whetherFree == 0 && pass != 1) { //不能播放
                            return if (courseInfo.value != null && courseInfo.value!!.exerciseSwitch == 2) 0 else 1
                        }
                    }
                }

                // No earlier entry blocked, so the chapter is playable.
                return 0
            }
            return 0
        } else { //2未购买
            // For a course that is not owned and a chapter with whetherFree 0, only exerciseSwitch
            // 2 gives 0. A null courseInfo gives 1.
            return if (courseInfo.value != null && courseInfo.value!!.exerciseSwitch == 2) 0 else 1
        }
    }
}
