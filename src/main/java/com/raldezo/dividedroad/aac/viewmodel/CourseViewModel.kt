/*
 * A view model for course screens that sends course, order and enrolment requests through
 * ServiceApi and hands the results to LiveData fields, the model, EventBus events, activity
 * launches or caller Runnables. Most requests use the same pipeline. The call comes from
 * RetrofitHelper and is composed with handleResult. On subscribe, the Disposable goes to
 * addDispose and the loading indicator is shown. The observer branches on the response's success
 * flag or code, forwards exceptions and token codes, and hides loading in onFinish. The detail
 * loaders fill the chapters ListModel in place. pass, chapterInfo and notifyChapterSetChanged
 * later edit its items and republish the same object.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.BaseModelNOData
import com.raldezo.base.aac.model.response.CourseCatResponse
import com.raldezo.base.aac.model.response.CourseDetailResponse
import com.raldezo.base.aac.model.response.CourseInfoResponse
import com.raldezo.base.aac.model.response.CourseResponse
import com.raldezo.base.aac.model.response.CourseVideoResponse
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.CancelRequest
import com.raldezo.dividedroad.aac.model.request.CourseIdRequest
import com.raldezo.dividedroad.aac.model.request.CourseIdVipRequest
import com.raldezo.dividedroad.aac.model.request.SaveOrderRequest
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.mvvm.entity.ChangeCourseEntity
import com.raldezo.dividedroad.mvvm.entity.SvipFastControlCourseRequest
import com.raldezo.dividedroad.mvvm.event.ChangeCourseEventBus
import com.raldezo.dividedroad.mvvm.ui.course.ChangeCourseTypeActivity
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.raldezo.dividedroad.aac.model.response.UserResponse

/**
 * Most requests send the course id from model, and every call on iView goes through a safe call,
 * so a detached view silently drops loading, message and navigation calls. Results reach callers
 * in several ways: LiveData fields, model properties, EventBus posts or trailing Runnables.
 */
class CourseViewModel : BaseViewModelApp<CourseModel>() {
    /**
     * Course record written only by gainUserCourseDetails, with courseId already copied from id.
     * It is assigned just before that call's Runnables run. It is a separate thing from the Int
     * ass property on the model, which the detail loaders write inside model?.apply.
     */
    var ass: CourseResponse? = null
    /**
     * Sub-user list, null until the first successful findBySon. Each success replaces it with a
     * fresh ListModel.
     */
    var son: ListModel? = null
    /**
     * The detail loaders, pass, notifyChapterSetChanged and saveSuperVipUserCourse all work on
     * this one chapter list. Nothing here creates the ListModel; the code only adds to or edits an
     * existing value. The screen must therefore set a value before a detail load, or the safe
     * calls drop the chapter data.
     */
    var chapters = MutableLiveData<ListModel>()
    /**
     * After each detail load it receives the same ListModel instance as chapters, so its observers
     * see the very same object and its later in-place edits.
     */
    var chaptersTag = MutableLiveData<ListModel>()
    /**
     * Confirmed order from confirmOrder. It already carries the courseId and buyType stamped from
     * that call's arguments.
     */
    var pay = MutableLiveData<OrderResponse>()
    /**
     * Set true together with saveCardSuccess2 by addOneCard. This happens on a successful response
     * and also on response code 604.
     */
    var saveCardSuccess = MutableLiveData<Boolean>()
    var saveCardSuccess2 = MutableLiveData<Boolean>()
    /**
     * Course info from findByCourseInfo. saveCourseCollectionMap edits whetherCollection on this
     * object and reassigns it to notify observers.
     */
    var info = MutableLiveData<CourseInfoResponse>()
    /**
     * Videos of the chapter last loaded by chapterInfo, as a new ListModel on each load.
     */
    var courseVideoList = MutableLiveData<ListModel>()
    /**
     * Set true only when cancelOrder gets a successful response; other responses leave it
     * untouched.
     */
    var cancelSuccessRefresh = MutableLiveData<Boolean>()
    /**
     * Set true after a successful add by the String overload of saveAgentUserCourse and by
     * saveSuperVipUserCourse.
     */
    val saveAgentUserCourseSuccessRefresh = MutableLiveData<Boolean>()
    /**
     * Full video info from courseVideoInfo or courseVideoInfoStudent. It is written after
     * gainedCourseReward and before learnedTime.
     */
    var courseVideoInfoResponse = MutableLiveData<CourseVideoInfoResponse>()
    /**
     * Starts at 0. The video info calls overwrite it with overallIntegral, which becomes null
     * rather than 0 when the response has no data.
     */
    var gainedCourseReward = MutableLiveData<Int>(0)
    /**
     * Starts at 0. Set from presentTime by the video info calls, with the same null case as
     * gainedCourseReward.
     */
    var learnedTime = MutableLiveData<Int>(0)
    /**
     * onCourseChanged is called from onFinish of the String saveAgentUserCourse and of
     * saveSuperVipUserCourse, not from their success branches. It stays silent while this is null.
     */
    var courseListener: CourseListener? = null
    /**
     * Starts false. videoIntegral sets it true on success, and nothing here resets it.
     */
    var isGetVideoIntegral = MutableLiveData<Boolean>(false)
    /**
     * Holds one of two fixed strings set by svipFastControlCourse: one on success, one on response
     * code 925. Any other failure leaves the previous value in place.
     */
    var svipFastControlCourseDeleteState = MutableLiveData<String>()

    /**
     * Loads info for model?.id. On success it first publishes the data to info, then copies
     * coverUrl onto the model, and only after that calls notifyDataSetChange. A response without
     * success only shows its message.
     */
    fun findByCourseInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseInfo(model?.id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    // The Consumer is typed Any, so the argument is cast back to the Disposable
                    // that doOnSubscribe supplies.
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseInfoResponse>>() {
                override fun onSuccess(response: BaseModel<CourseInfoResponse>) {
                    if (response.success) {
                        info.value = response.data
                        // Only coverUrl is copied to the model; the rest of the info is reachable
                        // only through the info LiveData.
                        model?.apply {
                            coverUrl = response.data?.coverUrl
                        }
                        notifyDataSetChange()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                // Passes the error, its reason and the view to the base observer's three-argument
                // handler.
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // Forwards the code to the two-argument onToken. The as? cast yields null
                    // instead of throwing when the view or its context is not an Activity.
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Loads chapter details for model?.id. The chapter category ids already in chapters are sent
     * only when chapters holds a CourseListModel; otherwise null goes in their place. On success,
     * isRenew, his, statue and ass are written onto the model, chapters is refilled and
     * republished, and notifyDataSetChange runs last.
     */
    fun findByCourseDetail() {
        // No auth token yet: nothing to load
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") {
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseDetail(model?.id, (chapters.value as? CourseListModel)?.getChapterCatIds())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseDetailResponse>>() {
                override fun onSuccess(response: BaseModel<CourseDetailResponse>) {
                    if (response.success) {
                        // Inside model?.apply, isRenew, his, statue and ass resolve to the model's
                        // own properties, not to this view model's ass field.
                        model?.apply {
                            isRenew = response.data?.isRenew
                        }
                        model?.apply {
                            his = response.data?.browsingHistory
                        }
                        // The list's his flag is reset to false on every successful load,
                        // independent of the history value just written to the model.
                        chapters.value?.his = false
                        // checkChapter is called on each category before the categories are added
                        // to the list.
                        response.data?.chapterCatInfo?.forEach {
                            it.checkChapter()
                        }
                        chapters.value?.addList(response.data?.chapterCatInfo, true)
                        // Assigning the same object again still notifies observers, because
                        // LiveData setValue dispatches without an equality check. This is how
                        // in-place edits to the list become visible.
                        chapters.value = chapters.value
                        chaptersTag.value = chapters.value
                        model?.apply {
                            // A missing status or canAssign falls back to 0.
                            statue = response.data?.status ?: 0
                        }
                        model?.apply {
                            ass = response.data?.canAssign ?: 0
                        }
                        notifyDataSetChange()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Adds one or more courses to the user's learning list. As the split below shows, courseId may
     * be a comma-separated id string. On success it shows a fixed message, sets
     * saveAgentUserCourseSuccessRefresh, posts PaySucceedEvent and LearnRefreshEvent, and passes a
     * non-blank id string to addCourseToIndex.
     */
    fun saveAgentUserCourse(courseId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveAgentUserCourse(GlobalContext.get().koin.get<CourseIdRequest> {
                parametersOf(courseId)
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.showMessage("您选中的课程已成功添加至【学习】频道！")
                        saveAgentUserCourseSuccessRefresh.value = true
                        EventBus.getDefault()
                            .post(PaySucceedEvent(1, courseId?.split(",")))
                        EventBus.getDefault().post(LearnRefreshEvent())
                        // A null or blank id string skips addCourseToIndex, although the events
                        // above were still posted.
                        if (!courseId.isNullOrBlank()) {
                            addCourseToIndex(courseId)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // onCourseChanged runs after hideLoading in onFinish, so it is not tied to the
                    // success branch.
                    courseListener?.onCourseChanged()
                }
            })
    }

    /**
     * Sends the same request as the String overload, keyed by the response's courseId. On success
     * it refreshes the view, shows the server's message and opens CourseDetailsActivity with that
     * id under the extra course_id. No EventBus posts are made and courseListener is not called.
     */
    fun saveAgentUserCourse(courseId: CourseResponse?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveAgentUserCourse(GlobalContext.get().koin.get<CourseIdRequest> {
                parametersOf(courseId?.courseId)
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.refresh()
                        iView?.showMessage(response.message)
                        // When iView is null the Intent gets a null context, and the safe call
                        // below then starts nothing.
                        val intent = Intent(iView?.context,
                            CourseDetailsActivity::class.java)
                        intent.putExtra("course_id", courseId?.courseId)
                        iView?.startActivity(intent, 0, false)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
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
     * Same flow as the CourseResponse overload, taking the id from a CourseStartResponse instead.
     */
    fun saveAgentUserCourse(courseId: CourseStartResponse?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveAgentUserCourse(GlobalContext.get().koin.get<CourseIdRequest> {
                parametersOf(courseId?.courseId)
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.refresh()
                        iView?.showMessage(response.message)
                        val intent = Intent(iView?.context,
                            CourseDetailsActivity::class.java)
                        intent.putExtra("course_id", courseId?.courseId)
                        iView?.startActivity(intent, 0, false)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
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
     * Sends a star status for a course pack. courseId is left out of the map when null, and
     * starStatus is sent as text, so course c with status 1 sends {courseId=c, starStatus=1}. On
     * success the server's data string is shown as the message and LearnRefreshEvent is posted.
     */
    fun coursePackStar(courseId: String?, starStatus: Int) {
        val map = HashMap<String, String>()
        if (courseId != null) {
            map["courseId"] = courseId
        }
        map["starStatus"] = starStatus.toString()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .starCoursePack(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        iView?.showMessage(response.data)
                        EventBus.getDefault().post(LearnRefreshEvent())
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // Here onFinish also calls finishNetwork after hiding loading.
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Loads the videos of one chapter category of model?.id and attaches them to that chapter
     * object. It marks the video whose id equals baseUrl as current and publishes a separate copy
     * to courseVideoList.
     */
    fun chapterInfo(
        chapter: CourseCatResponse?,
        baseUrl: String?,
    ) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseChapterInfo(model?.id, chapter?.chapterCatId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<List<CourseVideoResponse>>>() {
                override fun onSuccess(response: BaseModel<List<CourseVideoResponse>>) {
                    if (response.success) {
                        chapter?.apply {
                            // The chapter's own chapterInfo is replaced, so earlier marks on the
                            // old list are gone.
                            chapterInfo = response.data
                            chapterInfo?.forEach {
                                // The test is a plain equality check on nullable values, so a null
                                // baseUrl matches only videos with a null id. Non-matching videos
                                // are left as received, not cleared.
                                if (baseUrl == it.id) {
                                    it.currented = true
                                }
                            }
                            // check is set on the chapter even when the response list is empty or
                            // null.
                            check = true
                        }
                        // A new ListModel is built on every load, so observers get a different
                        // object each time even if the videos are the same.
                        courseVideoList.value = ListModel().also {
                            it.addList(response.data, false)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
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
     * Reloads details with courseId as the second argument and selects the category whose
     * chapterCatId equals courseId. Within it, the video whose id equals chapterId is marked as
     * current. Unlike the no-argument overload, this one has no token check, does not call
     * checkChapter and does not write isRenew.
     */
    fun findByCourseDetail(courseId: String?, chapterId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseDetail(model?.id, courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseDetailResponse>>() {
                override fun onSuccess(response: BaseModel<CourseDetailResponse>) {
                    if (response.success) {
                        model?.apply {
                            his = response.data?.browsingHistory
                        }
                        chapters.value?.his = false
                        chapters.value?.addList(response.data?.chapterCatInfo, true)
                        // Walks the categories by index. With ids [A, B, C] and courseId B, it
                        // selects index 1, marks the matching video and stops at break. With no
                        // match, nothing is selected here.
                        for (index in 0 until (response.data?.chapterCatInfo?.size ?: 0)) {
                            if (response.data?.chapterCatInfo?.getOrNull(index)?.chapterCatId == courseId) {
                                chapters.value?.select(index)
                                response.data?.chapterCatInfo?.getOrNull(index)?.chapterInfo?.forEach {
                                    if (chapterId == it.id) {
                                        it.currented = true
                                    }
                                }
                                break
                            }
                        }
                        (chapters.value?.getSelectedData() as? CourseCatResponse)?.check = true
                        chapters.value = chapters.value
                        chaptersTag.value = chapters.value
                        model?.apply {
                            statue = response.data?.status ?: 0
                        }
                        model?.apply {
                            ass = response.data?.canAssign ?: 0
                        }
                        notifyDataSetChange()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Fetches sub-users with the fixed arguments "1" and "20". On success, son is replaced, given
     * the raw response data and its list, and only then are the Runnables run, so they can read
     * son. On a failed response the Runnables never run.
     */
    fun findBySon(vararg runnable: Runnable) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSubUserList("1", "20")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<UserResponse>>>>() {
                override fun onSuccess(response: BaseModel<BaseListModel<List<UserResponse>>>) {
                    if (response.success) {
                        son = ListModel()
                        son?.data = response.data
                        son?.addList(response.data?.list, true)
                        runnable.forEach {
                            it.run()
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Cancels order id. Success sets cancelSuccessRefresh before showing the server's message; a
     * response without success shows nothing from this branch.
     */
    fun cancelOrder(id: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .cancelRealOrder(CancelRequest(id))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModelNOData>() {
                override fun onSuccess(response: BaseModelNOData) {
                    if (response.success) {
                        cancelSuccessRefresh.value = true
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Creates an order for code. Success sets both saveCardSuccess flags. Response code 604 also
     * sets both flags and shows the server's message, and any other failure only shows the
     * message.
     */
    fun addOneCard(code: String?, isLoadSon: Boolean = false) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveCarOrder(SaveOrderRequest(code))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<OrderCreateResponse>>() {
                override fun onSuccess(response: BaseModel<OrderCreateResponse>) {
                    if (response.success) {
                        (response.data)?.apply {
                            courseId = code
                        }
                        saveCardSuccess.value = true
                        saveCardSuccess2.value = true
                    } else {
                        if (response.code == 604) {
                            saveCardSuccess.value = true
                            saveCardSuccess2.value = true
                        }
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Confirms order code. On success the response is stamped and published to pay, and the
     * Runnables run after that. A failed response shows its message, and neither pay nor the
     * Runnables are touched.
     */
    fun confirmOrder(code: String?, payType: String?, vararg runnable: Runnable?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .confirmOrder(code)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<OrderCreateResponse>>() {
                override fun onSuccess(response: BaseModel<OrderCreateResponse>) {
                    if (response.success) {
                        // courseId and buyType are set on the response before it reaches pay, so
                        // code X with payType Y arrives at pay observers as courseId X and buyType
                        // Y.
                        response.data?.apply {
                            courseId = code
                        }
                        response.data?.apply {
                            buyType = payType
                        }
                        pay.value = response.data
                        // The Runnables may be null; it?.run() skips null entries.
                        runnable.forEach {
                            it?.run()
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun saveOrder(code: String?, payType: String?, vararg runnable: Runnable) {
        // The spread operator passes the Runnables on as individual vararg entries.
        confirmOrder(code, payType, *runnable)
    }

    /**
     * Moves the user from course courseId to course toCourse. On success it shows a fixed toast,
     * closes four screens and posts a ChangeCourseEventBus with the new ids. onFinish calls
     * finishNetwork after hiding loading.
     */
    fun changedCourse(courseId: String?, toCourse: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchChangedCourse(HashMap<String, String>().apply {
                courseId?.apply {
                    put("fromCourseId", courseId)
                }
                toCourse?.apply {
                    put("toCourseId", toCourse)
                }
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<ChangeCourseEntity>>() {
                override fun onSuccess(response: BaseModel<ChangeCourseEntity>) {
                    if (response.success) {
                        ToastUtils.showShortToast("课程更换成功！")
                        // The four screens are closed by class name before the event is posted.
                        // The event's courseId and chapterCatsInfoId come from the response, not
                        // from the arguments.
                        ActivityCollector.finishActivity(SyncSearchActivity::class.java.name)
                        ActivityCollector.finishActivity(HomeSyncCourseActivity::class.java.name)
                        ActivityCollector.finishActivity(SpecialCourseActivity::class.java.name)
                        ActivityCollector.finishActivity(ChangeCourseTypeActivity::class.java.name)
                        EventBus.getDefault().post(ChangeCourseEventBus().also {
                            it.courseId = response.data?.courseId
                            it.chapterCatsInfoId = response.data?.chapterCatsInfoId
                        })
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Same success path as the String saveAgentUserCourse, also sending operateVipNum with the
     * ids. In addition it calls findByCourseDetail, which is subject to that method's own token
     * check.
     */
    fun saveSuperVipUserCourse(courseIds: String?, operateVipNum: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveSuperVipUserCourse(CourseIdVipRequest(courseIds, operateVipNum))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.showMessage("您选中的课程已成功添加至【学习】频道！")
                        saveAgentUserCourseSuccessRefresh.value = true
                        EventBus.getDefault()
                            .post(PaySucceedEvent(1, courseIds?.split(",")))
                        EventBus.getDefault().post(LearnRefreshEvent())
                        // Reloads chapter details; this adds its own loading round trip while the
                        // success branch is still finishing.
                        findByCourseDetail()
                        if (!courseIds.isNullOrBlank()) {
                            addCourseToIndex(courseIds)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    courseListener?.onCourseChanged()
                }
            })
    }

    /**
     * Adds course id to the car list with a directly built request. On success it shows
     * add_car_success and opens CarActivity from the view's context.
     */
    fun saveCar(id: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveCarCourse(CourseIdRequest(id))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.showMessage(R.string.add_car_success)
                        // If iView or its context is null, no activity is started, but the success
                        // message above has already been requested.
                        iView?.context?.startActivity(Intent(iView?.context,
                            CarActivity::class.java))
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Within the category whose chapterCatId equals courseId, sets whetherLearn = 1 on the video
     * whose id equals videoId, then republishes chapters. Only the first matching category is
     * visited. When no category or video matches, nothing changes, but observers are still
     * notified.
     */
    fun pass(courseId: String?, videoId: String?) {
        for (index in 0 until (chapters.value?.getDataCount() ?: 0)) {
            val chapter = chapters.value?.getData(index) as? CourseCatResponse
            // When courseId is null, the first item that is not a CourseCatResponse or has a null
            // chapterCatId passes this test. For that item chapterInfo is null, so the loop breaks
            // without marking anything.
            if (chapter?.chapterCatId != courseId) {
                continue
            }
            chapter?.chapterInfo?.forEach {
                if (videoId == it.id) {
                    it.whetherLearn = 1
                }
            }
            break
        }
        chapters.value = chapters.value
    }

    fun notifyChapterSetChanged() {
        // Republishes chapters after callers edit its items in place, using the same-object
        // reassignment as pass.
        chapters.value = chapters.value
    }

    /**
     * Loads video info for a course and chapter. It publishes the reward, then the full response,
     * then the learned time. Because setValue dispatches at once, observers of gainedCourseReward
     * run before courseVideoInfoResponse is updated.
     */
    fun courseVideoInfo(courseId: String?, chapterId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseVideoInfo(courseId, chapterId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseVideoInfoResponse>>() {
                override fun onSuccess(response: BaseModel<CourseVideoInfoResponse>) {
                    if (response.success) {
                        gainedCourseReward.value = response.data?.overallIntegral
                        courseVideoInfoResponse.value = response.data
                        learnedTime.value = response.data?.presentTime
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Goes to the study-port service with GlobalVar.token; success here is response code
     * 0, not the success flag. videoId is not sent.
     */
    fun courseVideoInfoStudent(videoId: String?, chapterId: String?) {
        // Uses the study-port service from RetrofitHelper rather than getApiService, and passes
        // GlobalVar.token as its own argument ahead of the body.
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
            .fetchBookInfo(GlobalVar.token,
                HashMap<String, String?>().apply {
                    // The map's only entry is bookId, holding chapterId; a null chapterId is still
                    // put, since the map's value type allows null.
                    put("bookId", chapterId)
                })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseVideoInfoResponse>>() {
                override fun onSuccess(response: BaseModel<CourseVideoInfoResponse>) {
                    // Apart from this code test, the success path writes the same three values, in
                    // the same order, as courseVideoInfo.
                    if (response.code == 0) {
                        gainedCourseReward.value = response.data?.overallIntegral
                        courseVideoInfoResponse.value = response.data
                        learnedTime.value = response.data?.presentTime
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Asks for the reward for watching videoId in the given course and course chapter. All three
     * ids are non-null and are sent as map entries.
     */
    fun videoIntegral(videoId: String, courseId: String, courseChapterId: String) {
        val map = HashMap<String, String>()
        map["videoId"] = videoId
        map["courseId"] = courseId
        map["courseChapterId"] = courseChapterId
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchVideoIntegral(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        // isGetVideoIntegral and finishNetwork are reached only on success.
                        isGetVideoIntegral.value = true
                        iView?.finishNetwork()
                    } else {
                        // Failures here are never shown to the user. Code 1100 is dropped
                        // silently, and any other code is only written to the debug log.
                        if (response.code != 1100) {
                            FZDLogUtil.logDebug("getUserVideoIntegral：看视频获取分币奖励，${response.message}")
                        }
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Sends the chosen ids with an operation password. The outcome is reported through
     * svipFastControlCourseDeleteState on success or code 925; other failures show the server's
     * message.
     */
    fun svipFastControlCourse(idList: List<String>, operationPassword: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fastControlSvipCourse(
                SvipFastControlCourseRequest(idList, operationPassword)
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        // Observers receive these fixed literals as the state, not the server's
                        // message.
                        svipFastControlCourseDeleteState.value = "成功"
                    } else if (response.code == 925) {
                        svipFastControlCourseDeleteState.value = "操作密码错误"
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Fetches the user's record for courseId and stores it in the ass field, then runs the
     * Runnables. A failed response shows its message, and the Runnables do not run.
     */
    fun gainUserCourseDetails(courseId: String?, vararg runnable: Runnable) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserCourseDetails(courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseResponse>>() {
                override fun onSuccess(response: BaseModel<CourseResponse>) {
                    if (response.success) {
                        // courseId is filled from id before storing. Code that reads courseId, as
                        // the CourseResponse overload of saveAgentUserCourse does, then gets the
                        // id.
                        response.data?.courseId = response.data?.id
                        // The this@CourseViewModel qualifier makes the target the view model's
                        // field, written from inside the observer object.
                        this@CourseViewModel.ass = response.data
                        runnable.forEach {
                            it.run()
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Adds the model's course to the car list through a Koin-built request. Unlike saveCar(id),
     * success only shows the message and opens nothing.
     */
    fun saveCar() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveCarCourse(GlobalContext.get().koin.get<CourseIdRequest> {
                parametersOf(model?.id)
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.showMessage(R.string.add_car_success)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * collected is the state before the call: false sets whetherCollection to 1, and true sets it
     * to 0. If info has no value, the edit is skipped, but the success message is still shown.
     */
    fun saveCourseCollectionMap(collected: Boolean) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveCourseCollection(GlobalContext.get().koin.get<CourseIdRequest> {
                parametersOf(model?.id)
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        // Toggle the local collection state
                        info.value?.whetherCollection = if (!collected) 1 else 0
                        // Reassigning the same object notifies info observers of the in-place
                        // edit.
                        info.value = info.value
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Records a view of the model's course without showing a loading indicator. The success,
     * exception and finish callbacks are empty, and only token codes are forwarded.
     */
    fun saveOrUpdateUserViwe() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveUserCourseView(GlobalContext.get().koin.get<CourseIdRequest> {
                parametersOf(model?.id)
            })
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                }

                override fun onFinish() {
                }
            })
    }
}
