/*
 * Backs many list screens with one shared paged model. Each load method calls one ServiceApi
 * endpoint through RetrofitHelper. On success it stores the page number and the raw response in
 * the inherited model, hands the returned list to addList and posts the model to the data LiveData
 * for the view. Every request runs the same chain: handleResult, then doOnSubscribe to register
 * the subscription with addDispose (most also show loading), then a DefaultObserverApp whose
 * onException and onToken pass to the base class handlers. Mutating calls, such as deletes,
 * cancels, address and order updates and message uploads, reload page 1 of the matching list on
 * success. Navigation to chapter screens goes through courseVideoInfo, which stores the fetched
 * info before jumping.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.AssignRequest
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.request.IdsRequest
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity
import com.raldezo.dividedroad.aac.ui.fragment.course.LearnCourseFragment
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.mvvm.ui.home.HomeBuyCourseActivity
import com.raldezo.dividedroad.mvvm.ui.home.HomePageFragment_3_0_0
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.greenrobot.eventbus.EventBus
import android.app.Application
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.MsgResponse
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.base.base.IList
import com.raldezo.base.base.IView
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.aac.model.CourseTag
import com.raldezo.dividedroad.aac.model.request.AssignIdRequest
import com.raldezo.dividedroad.aac.model.response.CouponResponse
import com.raldezo.base.aac.model.response.CourseResponse
import com.raldezo.dividedroad.aac.model.response.InviteRankResponse
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse
import com.raldezo.dividedroad.aac.model.response.TotalAnswerResponse
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.mvvm.utils.DeviceIdUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier

/**
 * One instance holds one list at a time, because every loader overwrites model.pageNum and
 * model.data and feeds the same items. Two lists on one screen therefore need separate instances,
 * which is how withdrawUserCourse reaches one instance per CourseTag by keying them on the tag
 * index. The view, model and data LiveData are inherited from BaseViewModelApp. This class also
 * implements the editor-action and click listener interfaces so a screen can bind it directly and
 * supply the real handlers through listener and searchListener.
 */
@Suppress(
    "MemberVisibilityCanBePrivate",
    "unused"
)
open class ListViewModel : BaseViewModelApp<ListModel>(), TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Receives each click that reaches onClick. When it is null, clicks are still reported to the
     * auto-track helper but otherwise do nothing.
     */
    var listener: View.OnClickListener? = null

    //查询回调
    var searchListener: TextView.OnEditorActionListener? = null

    /**
     * Read by findSpecialCoursePageList and findSpecialCoursePageListSearch. A value of 1 selects
     * fetchSpecialCoursesByBuy with filter 0 in the first method and filter 0 in the second. Any
     * other value, including the default 0, selects fetchSpecialCoursePage or filter 3.
     */
    var type: Int = 0

    // 列表数据
    var listUserResponse = MutableLiveData<List<UserResponse>>()

    // 课程ID
    var oldCourseId: String? = ""

    var rb: String? = ""

    /**
     * Sent as the keyword of fetchSpecialCoursesFiltered by findSpecialCoursePageListSearch, null
     * included. No other loader reads it.
     */
    var keyWord: String? = ""

    // 视频信息
    var courseVideoInfoResponse = MutableLiveData<CourseVideoInfoResponse>()

    /**
     * Opens the chapter screen for a course. With isSubjectList true it starts SubjectListActivity
     * and passes whatever courseVideoInfoResponse holds at that moment, so a caller must store the
     * fetched info first; both courseVideoInfo overloads do so. Otherwise it launches
     * ShowCourseChapterMenuListActivity with the course title, and a null activity throws at the
     * non-null assertion. Both branches pass false as the fourth argument.
     */
    private fun jumpShowCourseChapterList(
        activity: FragmentActivity?,
        courseId: String?,
        unityId: String?,
        isSubjectList: Boolean = false,
        courseTitle: String?
    ) {
        courseVideoInfoResponse.value?.isUnit
        if (isSubjectList) {
            val response = courseVideoInfoResponse
            SubjectListActivity.start(
                activity,
                courseId,
                unityId,
                false,
                response.value,
                true
            )
        } else {
            ShowCourseChapterMenuListActivity.launchChapterMenu(
                activity!!,
                courseId,
                unityId,
                false,
                courseTitle
            )
        }

    }

    /**
     * Empties the loaded items in place and then notifies. pageNum and data are not reset here, so
     * the next load's own page number decides how its list is added.
     */
    fun clearData() {
        model?.items?.clear()
        notifyDataSetChange()
    }

    /**
     * 删除过期的用户课程
     */
    fun deleteExpireUserCourse(courseId: String?) {
        // courseId is put in only when it is non-null, so a null id sends an empty map to
        // deleteExpiredCourses.
        val map: MutableMap<String, String> = HashMap()
        courseId?.let {
            map["courseId"] = courseId
        }
        // The success path changes no local list. It posts LearnRefreshEvent so EventBus
        // subscribers elsewhere can refresh, while a failed response only shows the server
        // message.
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteExpiredCourses(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // The subscription is registered with addDispose before the request runs, and
                // loading is shown here and hidden again in onFinish.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    // success is the flag from the server body. A false flag is reported through
                    // showMessage with the server's own message text.
                    if (response.success) {
                        EventBus.getDefault().post(LearnRefreshEvent())
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // This three-argument call resolves to the ViewModel's own onException, not
                    // back to this two-argument override, so there is no recursion. onToken below
                    // works the same way and passes the host Activity, or null when the view's
                    // context is not an Activity.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    // Loading is hidden here rather than in onSuccess, so it is hidden on the
                    // failure branch as well.
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    /**
     * 删除用户课程
     */
    fun deleteUserCourse(request: IdRequest?) {
        // On success the caller is refreshed directly: iView is tried against four screen types
        // with safe casts, and each one that matches gets its own refresh call. LearnRefreshEvent
        // is posted after that. A view of none of those types still gets the event.
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteUserCourse(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        (iView as? CourseSummaryItemFragment)?.refresh()
                        (iView as? LearnCourseFragment)?.refreshCourseList(this@ListViewModel)
                        (iView as? HomeBuyCourseActivity)?.refresh()
                        (iView as? HomePageFragment_3_0_0)?.onUserCourseDeleted()
                        // Posted even when one of the direct refreshes above already ran, so other
                        // subscribers are refreshed too.
                        EventBus.getDefault().post(LearnRefreshEvent())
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

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 删除地址
     */
    fun deleteAddrssById(addressId: String?) {
        // Success shows the success text and reloads addresses from page 1 through
        // findAddressByPage. The list is rebuilt from the server rather than having the deleted
        // row removed locally.
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteAddress(addressId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        // Page 1 is requested so pageNum is reset and addList receives the
                        // first-page flag.
                        findAddressByPage(1)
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

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 删除收藏
     */
    fun deleteCollectionMapByIds(request: IdsRequest?) {
        // Only the ids field of the request is sent, and a null request sends null. Success shows
        // the success text and reloads page 1 of collections through findCollectMapByPage.
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteCourseCollections(request?.ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        findCollectMapByPage(1)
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

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Sends the AssignRequest body as is. Success shows the success text and calls back() on the
     * view. The list model is not touched on either branch.
     */
    fun controlCourse(body: AssignRequest) {
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .controlCourse(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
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

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Returns false without adding when the model or its items are null. notifyDataSetChange runs
     * in every case, that one included.
     */
    fun addItem(model: IModel): Boolean {
        val result = this.model?.items?.add(model) ?: false
        notifyDataSetChange()
        return result
    }

    /**
     * Consumes a back press while the model's del flag is set: the flag is cleared and true is
     * returned. The next press returns false and is left to the caller. A null model counts as an
     * unset flag.
     */
    override fun back(): Boolean {
        if (model?.del == true) {
            model?.del = false
            return true
        }
        return false
    }

    fun batchDeleteTraining(ids: String?) {
        // Null or empty ids stop here with the question_zero message, and no request is made.
        if (ids.isNullOrEmpty()) {
            iView?.showMessage(R.string.question_zero)
            return
        }
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .batchDeleteTrainingExercises(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    // After the delete it calls finishNetwork and reloads page 1 through
                    // userWrongRecord, which also sends the model's current filter, rather than
                    // reloading the training list.
                    if (response.success) {
                        iView?.finishNetwork()
                        userWrongRecord(1)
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

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Fetches video info for a course and unit, stores it in courseVideoInfoResponse, then
     * navigates. isSubjectList is left at its default of false, so this overload always opens the
     * chapter menu screen with the returned title.
     */
    fun courseVideoInfo(
        activity: FragmentActivity?,
        courseId: String?,
        unityId: String?
    ) {
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchCourseVideoInfo(courseId, unityId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<CourseVideoInfoResponse>>() {
                override fun onSuccess(response: BaseModel<CourseVideoInfoResponse>) {
                    if (response.success) {
                        // Stored before the jump because jumpShowCourseChapterList reads this
                        // LiveData, not a parameter, in its subject-list branch. A null data still
                        // navigates, with a null title.
                        courseVideoInfoResponse.value = response.data
                        jumpShowCourseChapterList(
                            activity,
                            courseId,
                            unityId,
                            courseTitle = response.data?.courseTitle
                        )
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

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Returns false when no searchListener is set. That leaves the editor action unconsumed, so
     * the TextView does its default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return searchListener?.onEditorAction(v, actionId, event) ?: false
    }

    /**
     * Forwards the click to listener first and then reports it to the analytics auto-track helper.
     * The report runs even when no listener is set.
     */
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        listener?.onClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 删除系统消息
     *
     * @param ids 消息id
     */
    fun deleteUserSystemMsg(ids: String?) {
        // Deletes the given system messages. Success calls finishNetwork and reloads page 1 of
        // system messages through findSystemByPage. Unlike the address and collection deletes, no
        // success text is shown.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).deleteSystemMessages(ids)
            .compose(
                RetrofitUtils.handleResult<BaseModel<*>>()
            )
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        findSystemByPage(1)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 查询地址
     *
     * @param b 页数
     */
    fun findAddressByPage(b: Int) {
        // Shared paged-load flow. The page and model.pageSize are sent as strings, and a null
        // model sends a null size. On success the raw BaseListModel goes into model.data,
        // finishNetwork runs, the list goes to addList and the model is posted to data. The casts
        // to BaseListModel and List<IModel> are unchecked at the element level, so element types
        // are only checked when an item is used.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAddressPage(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // pageNum is stored before addList because addList's second argument is
                        // computed from it: a call for page 1 passes true, and a call for page 3
                        // passes false.
                        model?.pageNum = b
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                            model?.pageNum == 1
                        )
                        // Posting the same model object lets observers of data read pageNum, data
                        // and items together after this page.
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 获取该经纪人消息列表
     *
     * @param b 页数
     */
    fun findAgentMsgByPage(b: Int) {
        // Same paged flow as findAddressByPage, against fetchAgentMainMessages. No filter or extra
        // value is sent, and items are added without changes.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAgentMainMessages(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = b
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                            model?.pageNum == 1
                        )
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 分页查询用户培训列表
     *
     * @param b 页数
     */
    fun findAllUserTraining(b: Int) {
        // Same paged flow, against fetchTrainingPage. This is not the list that
        // batchDeleteTraining reloads; that method refreshes userWrongRecord.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrainingPage(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = b
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                            model?.pageNum == 1
                        )
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 分页查询评论
     *
     * @param pageNum 页数
     * @param questionId 评论所属对象的id
     */
    fun findByComment(pageNum: Int, questionId: String?) {
        // Sends questionId as the third value after page and size, with null passed through.
        // Otherwise it follows the findAddressByPage flow, storing pageNum before addList so a
        // load of page 1 is flagged as the first page.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseComments(pageNum.toString(), model?.pageSize?.toString(), questionId)
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                            model?.pageNum == 1
                        )
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 查看tag下列表
     *
     * @param pageNum 页数
     * @param courseTag 课程标签
     */
    fun findByCourseList(pageNum: Int, courseTag: CourseTag?) {
        // courseTag is sent in its toString() form. Each returned course is then marked with the
        // tag's ass flag before it is added. withdrawUserCourse calls this with page 1 on one
        // instance per tag.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursesByList(pageNum.toString(), model?.pageSize?.toString(), courseTag.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // The page is re-tagged before it reaches the model: each item gets
                        // whetherAssignment from courseTag.ass, false when the tag or its flag is
                        // null. Every list element must be a CourseResponse, or this cast
                        // throws inside onSuccess.
                        val listData = response.data as BaseListModel<*>?
                        if (null != listData) {
                            val courseList = listData.list as List<*>?
                            if (null != courseList) {
                                for (courseAppResponse in courseList) {
                                    (courseAppResponse as CourseResponse).whetherAssignment = courseTag?.ass ?: false
                                }
                            }
                        }
                        // pageNum is set after the items are marked, so the first-page flag below
                        // still comes from the requested page.
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                            model?.pageNum == 1
                        )
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 分页查询试卷
     *
     * @param b 页数
     */
    fun findByPaper(b: Int) {
        // Same paged flow against fetchPaperPage, with no per-item changes.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchPaperPage(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = b
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                            model?.pageNum == 1
                        )
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /* Loads the first page and runs the given callbacks on success */
    fun findBySon(vararg runnable:Runnable) {
        // Requests page 1 with a fixed size of 20 and ignores model.pageSize. Besides filling the
        // shared model it publishes the raw list to listUserResponse. The Runnables run only after
        // both are posted, in argument order, and a failed response skips them. finishNetwork is
        // not called on this path.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSubUserList("1", "20")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    // This local model shadows the ViewModel's model, so the ViewModel's model is
                    // reached through this@ListViewModel below.
                    val model = response as BaseModel<*>
                    if (model.success) {
                        // Page 1 is fixed here, so the addList call on the next line always
                        // receives the first-page flag.
                        this@ListViewModel.model?.pageNum = 1
                        this@ListViewModel.model?.data = model.data as BaseListModel<UserResponse>?
                        this@ListViewModel.model?.addList((if (model.data!=null)(model.data as BaseListModel<*>).list else null) as List<IModel>?, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.value = this@ListViewModel.model
                        // A null data posts null to listUserResponse rather than keeping the
                        // previous list.
                        listUserResponse.value = if (model.data!=null)(model.data as BaseListModel<List<UserResponse>>).list else null
                        for (action in runnable) {
                            action.run()
                        }
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /* Loads the first page and runs the given callbacks on success */
    fun findBySon2(vararg runnable:Runnable) {
        // Same as findBySon but against the findBySon2 endpoint, with 1 as a third value. A call
        // with no arguments resolves to this vararg overload, not to findBySon2(Int?), since that
        // one has no default.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findBySon2("1", "20", "1")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        this@ListViewModel.model?.pageNum = 1
                        this@ListViewModel.model?.data = model.data as BaseListModel<UserResponse>?
                        this@ListViewModel.model?.addList((if (model.data!=null)(model.data as BaseListModel<*>).list else null) as List<IModel>?, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.value = this@ListViewModel.model
                        listUserResponse.value = if (model.data!=null)(model.data as BaseListModel<List<UserResponse>>).list else null
                        for (action in runnable) {
                            action.run()
                        }
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun findByUser(page:Int?) {
        // A null page is sent as null but recorded as page 1, so addList receives the first-page
        // flag in that case.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findByUser(page?.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        this@ListViewModel.model?.pageNum = page?:1
                        this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList((if (model.data!=null)(model.data as BaseListModel<*>).list else null) as List<IModel>?, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.value = this@ListViewModel.model
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun findByUserTrainingExercise(s: String?) {
        // Not paged. The whole response data is cast to IList and passed to setList with true, and
        // pageNum is left as it was. A payload that is not an IList throws at the cast inside
        // onSuccess.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findByUserTrainingExercise(s)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        iView?.finishNetwork()
                        this@ListViewModel.model?.setList(model.data as IList?,true)
                        this@ListViewModel.data?.value = this@ListViewModel.model
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /* Marks every loaded card with the given view type before adding the page */
    fun findCardByPage(page:Int,viewType: Int) {
        // viewType is also sent as the third value of the request. The cast to StudyCardResponse
        // is unchecked, so an element of another type fails when forEach reaches it, before any of
        // the page is added.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findCardByPage(page.toString(), model?.pageSize?.toString(),viewType.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        (model.data as BaseListModel<List<StudyCardResponse>>?)?.list?.forEach {
                            it.viewType = viewType
                        }
                        // pageNum is set after the items are marked, so the marking does not
                        // affect the first-page flag.
                        this@ListViewModel.model?.pageNum = page
                        this@ListViewModel.model?.data = model.data as BaseListModel<StudyCardResponse>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList((if (model.data!=null)(model.data as BaseListModel<*>).list else null) as List<IModel>?, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.value = this@ListViewModel.model
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun findCardToOrder(page: Int) {
        // Same paged flow as findAddressByPage against findCardToOrder. No per-item changes are
        // made.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findCardToOrder(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        this@ListViewModel.model?.pageNum = page
                        this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList((if (model.data!=null)(model.data as BaseListModel<*>).list else null) as List<IModel>?, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.value = this@ListViewModel.model
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Paged collection list with the shared flow. deleteCollectionMapByIds reloads this list from
     * page 1 after each delete.
     */
    fun findCollectMapByPage(page: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findCollectMapByPage(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        this@ListViewModel.model?.pageNum = page
                        this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList((if (model.data!=null)(model.data as BaseListModel<*>).list else null) as List<IModel>?, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.value = this@ListViewModel.model
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * 根据页码查询常见问题列表
     *
     * @param page Int 页码
     */
    fun findCommonProblemByPage(page: Int) {
        // Same paged flow. The fully qualified ServiceApi and BaseModel names refer to the same
        // types as the imports.
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchCommonProblemPage(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 查询排行列表，并按顺序为每项写入名次
     *
     * @param page Int 页码
     * @param index String
     */
    fun findDRByPage(page: Int, index: String) {
        // index is passed straight to fetchInviteRankPage. After the page is added, every item
        // currently in model.items gets rBrand set to its 1-based position. Ranks therefore count
        // all items held at that point, not just this page: if items holds 25 entries then, the
        // last one gets "25".
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchInviteRankPage(page.toString(), model?.pageSize?.toString(),
                index)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        model?.items?.let {
                            // This counter shadows the index parameter inside the lambda. Items
                            // that are not InviteRankResponse still advance it, so such an item
                            // takes up a rank number.
                            var index = 0
                            // map is used only for its side effect, and the list it builds is
                            // discarded.
                            it.map {
                                ++index
                                (it as? InviteRankResponse)?.rBrand = index.toString()
                            }
                        }
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 分页查询列表
     *
     * @param page Int 页码
     */
    fun findEifByPage(page: Int) {
        // Same paged flow against fetchEmojiPage, with no per-item changes.
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchEmojiPage(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 免费课程分页列表
     *
     * @param page Int? 页码，为空时按第 1 页记录
     */
    fun findFreeCoursePageList(page: Int?) {
        // A null page is sent as null and recorded as 1. The extra model != null check gives the
        // same flag as the other loaders, because addList is never reached through a null model.
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchFreeCoursePage(page?.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        this@ListViewModel.model?.pageNum = page ?: 1
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model != null && model?.pageNum == 1)
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 根据分类获取商品列表
     *
     * @param page Int
     * @param cat String?
     */
    fun findGoodByCat(page: Int, cat: String?) {
        // cat is sent as the third value, with null passed through. Otherwise it follows the
        // shared paged flow.
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchGoodsByCategory(page.toString(), model?.pageSize?.toString(), cat)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 订单列表
     *
     * @param page Int
     * @param status String?
     */
    fun findMallOrderByStatus(page: Int, status: String?) {
        // status is a string sent as is. updateMallOrderStatus reloads page 1 of this list,
        // passing its keyword as the status.
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchMallOrdersByStatus(page.toString(), model?.pageSize?.toString(), status)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * Category filter read by findSpecialCoursePageList when type is 1 and always read by
     * findSpecialCoursePageListSearch. Only setCategoryId changes it.
     */
    private var categoryId:String?=""

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun findMsgServiceByPage(pageNum: Int) {
        // The device id is read on every call and sent with the page. saveMsgService and
        // saveMsgServiceImg send the same id and then reload page 1 here.
        val mDeviceId = DeviceIdUtil.getDeviceId()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMsgServicePage(pageNum.toString(), model?.pageSize?.toString(), mDeviceId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        this@ListViewModel.data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

            })
    }


    /**
     * 根据状态查询数据
     */
    fun findOrderByStatus(pageNum: Int, type: Int) {
        // Returns before any request when the stored auth token equals the string "nil". In that
        // case no loading is shown and data is not posted. orderOfCancel(String?, Int) reloads
        // through this method, so the same guard applies there.
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") return
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchOrdersByStatus(pageNum.toString(), model?.pageSize?.toString(), type.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                // The type parameter shadows the type field here, so orders are tagged with the
                // queried status, not the course filter. Every element must be an OrderResponse or
                // the cast in the loop throws.
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        // Tag each order with the status it was queried by
                        ((response.data as BaseListModel<*>?)?.list as List<*>?)?.forEach {
                            (it as OrderResponse).localIndexStatus = type
                        }
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        this@ListViewModel.data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * 选择类型与分类获取精品课
     */
    fun findSpecialCoursePageList(page: Int?) {
        // type 1 sends filter 0 and categoryId to fetchSpecialCoursesByBuy, and any other type
        // calls fetchSpecialCoursePage without a category. Both branches record a null page as 1
        // and add the list the same way.
        if (type == 1) {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSpecialCoursesByBuy(page?.toString(), model?.pageSize?.toString(), 0,categoryId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            model?.pageNum = page ?: 1
                            model?.data = response.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            model?.addList(
                                (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                                model?.pageNum == 1
                            )
                            this@ListViewModel.data?.value = model
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
        } else {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSpecialCoursePage(page?.toString(), model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)

                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            model?.pageNum = page ?: 1
                            model?.data = response.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            model?.addList(
                                (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                                model?.pageNum == 1
                            )
                            this@ListViewModel.data?.value = model
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
        }

    }

    /**
     * Searches courses by category and key word; type 1 maps to 0, every other type to 3.
     */
    fun findSpecialCoursePageListSearch(page: Int?){
        // This local shadows the type field for the rest of the method.
        val type = if (this.type == 1) { 0 }else { 3 }
        // categoryId and keyWord are sent as they stand, nulls included, so both must be set
        // before the call.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSpecialCoursesFiltered(page?.toString(),model?.pageSize?.toString(),type,categoryId,keyWord)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = page ?: 1
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<IModel>?,
                            model?.pageNum == 1
                        )
                        this@ListViewModel.data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

            })
    }

    fun findSystemByPage(pageNum: Int) {
        // Paged system messages with the shared flow. deleteUserSystemMsg reloads page 1 here
        // after a delete.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSystemMessages(pageNum.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, model?.pageNum == 1)
                        this@ListViewModel.data?.value = model
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

            })
    }

    /**
     * order is sent with the page and size. On success every coupon's couponStatus is reset to 0
     * before addList, whatever the server returned.
     */
    fun findUserCouponOfOrder(pageNum: Int, order: String, selectedCoupons: List<CouponResponse>?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchOrderUsableCoupons(
            pageNum.toString(),
            model?.pageSize?.toString(),
            order
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<List<CouponResponse>>>
                // A failed response only shows the message. The early return leaves pageNum, data
                // and items as they were.
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                model?.pageNum = pageNum
                model?.data = response.data
                iView?.finishNetwork()
                // Coupons already chosen for the order are shown as selected
                response.data?.list?.forEach { item ->
                    item.couponStatus = 0
                    // contains compares with equals, so the match depends on CouponResponse
                    // equality. A null selectedCoupons leaves every coupon unselected.
                    item.isSelected = selectedCoupons?.contains(item) ?: false
                }
                model?.addList(
                    response.data?.list,
                    model?.pageNum == 1
                )
                data?.value = model
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    /**
     * Each coupon is stamped with the queried status before the page is added: loading status 2,
     * for example, marks every returned item 2. pageNum is set first, so the first-page flag
     * follows the requested page.
     */
    fun findUserCouponStatus(pageNum: Int, status: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCouponsByStatus(
            pageNum.toString(),
            model?.pageSize?.toString(),
            status.toString()
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<List<CouponResponse>>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                model?.pageNum = pageNum
                response.data?.list?.forEach { item -> item.couponStatus = status }
                model?.data = response.data
                iView?.finishNetwork()
                model?.addList(response.data?.list, model?.pageNum == 1)
                data?.value = model
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    /**
     * A null page is sent as null and recorded as 1. The list goes to addList without per-item
     * changes, and a failure returns early without touching the model.
     */
    fun findUserLearnByPage(pageNum: Int?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchLearnRecords(
            pageNum?.toString(),
            model?.pageSize?.toString()
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<List<IModel>>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                model?.pageNum = pageNum ?: 1
                model?.data = response.data
                iView?.finishNetwork()
                model?.addList(
                    response.data?.list,
                    model?.pageNum == 1
                )
                data?.value = model
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    /**
     * Not paged. It fetches one MsgResponse and posts it wrapped in a MsgModel.
     */
    fun findUserMsg() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchUserMessages().compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    addDispose(t)
                    iView?.showLoading()
                }
            }).subscribe(object : DefaultObserverApp<Any?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(result: Any?) {
                    val response = result as BaseModel<MsgResponse>
                    if (!response.success) {
                        iView?.showMessage(response.message)
                        return
                    }

                    // Reuses the current model when it is a MsgModel. Otherwise a new MsgModel is
                    // built and posted to data, while the ViewModel's model field keeps the old
                    // object, so later list loads do not see it.
                    val model: MsgModel = (model as? MsgModel) ?: MsgModel()
                    model.set = response.data
                    iView?.finishNetwork()
                    data?.value = model
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * whetherRight is sent with the request and later copied onto every returned answer. A null
     * difficulty is converted to an empty string before the call, not sent as null.
     */
    fun findUserTrainExercise(pageNum: Int, whetherRight: String?, difficulty: Int?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchUserTrainExercises(
            pageNum.toString(),
            model?.pageSize?.toString(),
            whetherRight,
            difficulty?.toString() ?: ""
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<List<TotalAnswerResponse>>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                // Items are stamped before pageNum and addList, so each added item carries the
                // filter it was loaded under.
                response.data?.list?.forEach { item -> item.whetherRight = whetherRight }
                model?.pageNum = pageNum
                model?.data = response.data
                iView?.finishNetwork()
                model?.addList(response.data?.list, model?.pageNum == 1)
                data?.value = model
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    /**
     * Paged capital records with the shared flow and no per-item changes. A failure returns early
     * and leaves the model unchanged.
     */
    fun fzdUserCapitalByPage(pageNum: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCapitalRecords(
            pageNum.toString(),
            model?.pageSize?.toString()
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp<Any?>() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<List<IModel>>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                model?.pageNum = pageNum
                model?.data = response.data
                iView?.finishNetwork()
                model?.addList(
                    response.data?.list,
                    model?.pageNum == 1
                )
                data?.value = model
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    /**
     * Looks up a TitleModel in the Koin scope whose id is the runtime class's simple name,
     * creating that scope on first use. It then sets color, menu, bar, back and id on the result
     * on every call. A subclass therefore gets its own scope id and title id.
     */
    override fun getActivityTitle(): TitleModel =
        GlobalContext.get().koin.getOrCreateScope(this::class.java.simpleName, StringQualifier("title"))
            .get<TitleModel>()
            .apply {
                color = R.color.color_3
                menu = R.menu.menu_list
                bar = true
                back = R.drawable.btn_back
                id = this@ListViewModel::class.java.simpleName
            }

    /**
     * Returns the item just before the given one, matched by identity (===) rather than equals.
     * The loop starts at 1, so the first item, an item not in the list, or a list of 0 or 1 items
     * gives null. With [A, B, C], last(C) is B and last(A) is null.
     */
    fun last(model: IModel): IModel? {
        val size = this.model?.getDataCount() ?: 0
        for (i in 1 until size) {
            val data = this.model?.getData(i)
            if (data === model) {
                return this.model?.getData(i - 1)
            }
        }
        return null
    }

    /**
     * True when the list is non-empty and its first item is not this exact instance. It does not
     * check that the item is in the list: any foreign or null item on a non-empty list gives true.
     */
    fun lastable(model: IModel?): Boolean {
        return (this.model?.getDataCount() ?: 0) > 0 && this.model?.getData(0) !== model
    }

    /**
     * Uses the same "nil" token guard as findOrderByStatus. Each returned element goes through an
     * unchecked cast to NewOrderResponse.ListBean and gets setLocalIndexStatus(status) before
     * addList. The size of the page is logged. doOnSubscribe here only registers the disposable.
     */
    fun newFindOrderByStatus(page: Int, status: Int) {
        val mTokenModel: TokenModel = GlobalContext.get().koin.get()
        val token = mTokenModel.authToken
        if (token == "nil") return
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchRealOrders(page.toString(), model?.pageSize?.toString(), status.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t -> addDispose(t) }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    // The parameter named model shadows the ViewModel's model, hence
                    // this@ListViewModel below.
                    override fun onSuccess(model: BaseModel<*>) {
                        if (model.success!!) {
                            this@ListViewModel.model?.pageNum = page
                            this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                            val listBaseListData = model.data as BaseListModel<*>?
                            val list = listBaseListData?.list as List<NewOrderResponse.ListBean>?
                            list?.forEach {
                                it.setLocalIndexStatus(status)
                            }

                            FZDLogUtil.logDebug("获取的数据size:${((model.data as BaseListModel<*>?)?.list as List<*>?)?.size}")
                            iView?.finishNetwork()
                            this@ListViewModel.model?.addList(
                                    (model.data as BaseListModel<*>?)?.list as List<IModel>?,
                                    this@ListViewModel.model?.pageNum == 1
                            )
                            this@ListViewModel.data?.value = this@ListViewModel.model
                        } else {
                            iView?.showMessage(model.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Returns the item after the given one, matched by identity. The loop stops before the last
     * index, so the last item, an item not in the list, or an empty list gives null. With [A, B,
     * C], next(A) is B and next(C) is null. With a count of 0, minus(1) gives -1 and the range is
     * empty.
     */
    fun next(model: IModel): IModel? {
        val size = this.model?.getDataCount()?.minus(1) ?: 0
        for (i in 0 until size) {
            val data = this.model?.getData(i)
            if (data === model) {
                return this.model?.getData(i + 1)
            }
        }
        return null
    }

    /**
     * True when the list is non-empty and its last item is not this exact instance. Like lastable,
     * it does not check membership.
     */
    fun nextable(model: IModel?): Boolean {
        return (this.model?.getDataCount() ?: 0) > 0 &&
                this.model?.getData(this.model?.getDataCount()?.minus(1) ?: 0) !== model
    }

    /**
     * Builds the IdRequest through Koin with orderId as its parameter. Success shows the success
     * text and reloads page 1 through findOrderByStatus with the given status, which itself
     * returns early when the token is "nil".
     */
    fun orderOfCancel(orderId: String?, status: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .cancelOrder(GlobalContext.get().koin.get<IdRequest>(parameters = { parametersOf(orderId) }))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t ->
                    addDispose(t)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(baseModel: BaseModel<*>) {
                        if (baseModel.success!!) {
                            iView?.showMessage(R.string.success)
                            findOrderByStatus(1, status)
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Sends model.filter together with msgType and the device id. Success shows the success text,
     * clears the filter and reloads page 1 of the message list through findMsgServiceByPage.
     */
    fun saveMsgService(msgType: Int) {
        val deviceId = DeviceIdUtil.getDeviceId()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .saveMsgService(
                        msgType.toString(),
                        model?.filter,
                        deviceId
                )
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t ->
                    addDispose(t)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        // Cleared here as well as in onSuccess, so the filter is reset whenever
                        // onFinish runs, whatever the response said.
                        model?.filter = ""
                        iView?.hideLoading()
                    }

                    override fun onSuccess(baseModel: BaseModel<*>) {
                        if (baseModel.success!!) {
                            iView?.showMessage(R.string.success)
                            model?.filter = ""
                            findMsgServiceByPage(1)
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Uploads the image at model.temp. It stops without a message when temp is null or not
     * readable. Otherwise it compresses the file through BasePhotoViewModel and sends the result
     * as the multipart part "file", with "1" and the device id. Success shows the success text and
     * reloads page 1 of the message list.
     */
    fun saveMsgServiceImg() {
        val temp = model?.temp
                ?: return

        if (!BasePhotoViewModel.isReadableFile(temp!!)) return

        val newFile: String = BasePhotoViewModel.compressImage(temp!!) ?: ""
        val senImg = File(newFile)
        val send_file = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), senImg)
        // The part's filename is the name of the file compressImage returned, not of the original
        // temp file.
        val fileName = MultipartBody.Part.createFormData("file", senImg.name, send_file)

        val deviceId = DeviceIdUtil.getDeviceId()


        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .uploadMsgServiceFile("1", fileName, deviceId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t ->
                    addDispose(t)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        // temp is cleared and the file from compressImage is deleted when the
                        // request finishes.
                        model?.temp = ""
                        // The delete is wrapped so that a failure there cannot stop hideLoading
                        // below from running.
                        try {
                            senImg.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        iView?.hideLoading()
                    }

                    override fun onSuccess(baseModel: BaseModel<*>) {
                        if (baseModel.success!!) {
                            iView?.showMessage(R.string.success)
                            model?.temp = ""
                            findMsgServiceByPage(1)
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }


    /**
     * Paged learning courses. A null page is sent as null and recorded as 1. doOnSubscribe only
     * registers the disposable, and the rest follows the shared flow.
     */
    fun selectUserLearnCourseList(pageNum: Int?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchLearningCourses(pageNum?.toString(), model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t -> addDispose(t) }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(model: BaseModel<*>) {
                        if (model.success!!) {
                            this@ListViewModel.model?.pageNum = pageNum ?: 1
                            this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            this@ListViewModel.model?.addList(
                                    (model.data as BaseListModel<*>?)?.list as List<IModel>?,
                                    this@ListViewModel.model?.pageNum == 1
                            )
                            this@ListViewModel.data?.value = this@ListViewModel.model
                        } else {
                            iView?.showMessage(model.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Success shows the success text and reloads addresses from page 1, the same refresh that
     * deleteAddrssById uses.
     */
    fun updateDefaultAddress(id: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .setDefaultAddress(id)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        if (response.success){
                            iView?.showMessage(R.string.success)
                            findAddressByPage(1)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * keyword is not sent with the update. It is only the status string passed to
     * findMallOrderByStatus(1, keyword) on success, so it must match the list the screen is
     * showing.
     */
    fun updateMallOrderStatus(status : IdRequest?,keyword: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .updateMallOrderStatus(status)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        if (response.success){
                            iView?.showMessage(R.string.success)
                            findMallOrderByStatus(1,keyword)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Sends model.filter as the third value, so the filter set before the call selects the
     * records. batchDeleteTraining reloads page 1 here after a delete.
     */
    fun userWrongRecord(pageNum: Int){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchUserWrongRecords(pageNum.toString(),model?.pageSize?.toString(),model?.filter)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        if (response.success){
                            model?.pageNum = pageNum
                            model?.data = response.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?,model?.pageNum == 1)
                            data?.value = model
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Sends the AssignIdRequest as is. On failure only the server message is shown.
     */
    fun withdrawUserCourse(request: AssignIdRequest?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .withdrawAssignedCourse(request)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        if (response.success){
                            // After a withdraw every CourseTag list is reloaded. For each tag it
                            // fetches the ListViewModel stored in the host activity under the
                            // tag's index as a string key and calls findByCourseList(1, tag) on
                            // it. iView must be non-null with a FragmentActivity context, or this
                            // throws. ViewModelProviders.of creates a new instance for a key not
                            // used before.
                            CourseTag.values().forEachIndexed { index, _ ->
                                ViewModelProviders.of(iView!!.context as FragmentActivity).get(index.toString(), ListViewModel::class.java).findByCourseList(1,CourseTag.values()[index])
                            }
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Book variant. It sends bookNo as bookId through the study-port API service with
     * GlobalVar.token. The info is stored, then userTradeNo is used as the course id, bookNo as
     * the unit id and unFinish as isSubjectList, so unFinish true opens SubjectListActivity with
     * the stored info.
     */
    fun courseVideoInfo(activity: FragmentActivity?,userTradeNo: String?,bookNo: String?,unFinish: Boolean){
        val params = HashMap<String,String?>()
        params["bookId"] = bookNo
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchBookInfo(GlobalVar.token, params)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }.subscribe(object : DefaultObserverApp<Any>(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        // Success is judged here by code == 0 rather than by the success flag used
                        // elsewhere.
                        if (response.code == 0){
                            courseVideoInfoResponse.value = response.data as CourseVideoInfoResponse?
                            jumpShowCourseChapterList(activity, userTradeNo, bookNo, unFinish,(response.data as CourseVideoInfoResponse?)?.courseTitle)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Paged sub-user list that uses model.pageSize, unlike the fixed page 1 and size 20 of
     * findBySon. A null page is recorded as 1, and listUserResponse is not touched.
     */
    fun findBySon2(pageNum: Int?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSubUserList(pageNum?.toString(),model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        if (response.success){
                            model?.pageNum = pageNum ?: 1
                            model?.data = response.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?,model?.pageNum == 1)
                            data?.value = model
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Same request as findBySon2(Int?). The returned list is replaced before it reaches the model,
     * and a negative index leaves the replacement list empty.
     */
    fun findBySon2(pageNum: Int?,index: Int){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSubUserList(pageNum?.toString(),model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        if (response.success){
                            model?.pageNum = pageNum ?: 1
                            model?.data = response.data as BaseListModel<*>?
                            // Repeats the first returned user index + 1 times
                            val list = arrayListOf<UserResponse>()
                            if (index >= 0)
                            for (i in 0..index){
                                list.add((((response.data as BaseListModel<*>?)?.list as List<*>?)?.getOrNull(0) as UserResponse?)!!)
                            }
                            (response.data as BaseListModel<Any?>?)?.list = list
                            iView?.finishNetwork()
                            model?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?,model?.pageNum == 1)
                            data?.value = model
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }


    /**
     *@desc 取消订单
     */
    fun orderOfCancel(orderReqChild: OrderResponse? = null,status: Int) {
        // Cancels one order without reloading the list. The IdRequest comes from Koin with
        // ListViewModelOrderOfCancelOrderParams built from the order. No loading is shown or
        // hidden here.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .cancelOrder(GlobalContext.get().koin.get<IdRequest>(parameters = ListViewModelOrderOfCancelOrderParams(orderReqChild)))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                }
                .subscribe(object : DefaultObserverApp<Any>() {
                    // A failed cancel shows its message and leaves the list unchanged.
                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel<*>
                        if (response.success) {
                            // status 1 removes the order from the model. Any other status keeps it
                            // and sets its status to 0 in place.
                            if (status == 1){
                                model?.remove(orderReqChild)
                            } else {
                                orderReqChild?.status = 0
                            }
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }
}
