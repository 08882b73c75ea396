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

/**
 * A shared list view model that acts as both the click and editor-action listener for its views.
 * Each request shows loading, reports server failures through showMessage, and refreshes the list
 * or screen afterwards.
 */
open class ListViewModel : BaseViewModelApp<ListModel>(), TextView.OnEditorActionListener, View.OnClickListener {

    var listener: View.OnClickListener? = null
        private set
    var searchListener: TextView.OnEditorActionListener? = null
        private set

    private var type = 0

    private var listUserResponse = MutableLiveData<List<UserResponse>>()

    private var oldCourseId: String? = ""

    private var rb: String? = ""

    private var keyWord: String? = ""

    var courseVideoInfoResponse =
        MutableLiveData<CourseVideoInfoResponse>()

    /**
     * Opens either the subject list, which receives the cached CourseVideoInfoResponse, or the
     * chapter menu, which receives only the title. Both are opened with the same fourth argument
     * of false.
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
                activity,
                courseId,
                unityId,
                false,
                courseTitle
            )
        }

    }

    /**
     * Empties the items in place and then notifies. It does nothing beyond the notification if the
     * model is null.
     */
    fun clearData() {
        model?.items?.clear()
        notifyDataSetChange()
    }

    /**
     * 删除过期的用户课程
     */
    fun deleteExpireUserCourse(courseId: String?) {
        val map: MutableMap<String, String> = HashMap()
        // A null courseId still sends the request, but with an empty map, so the server receives
        // no courseId key.
        courseId?.let {
            map["courseId"] = courseId
        }
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteExpiredCourses(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registering the subscription lets it be disposed together with this view model.
                // The loading indicator shown here is hidden in onFinish.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        // A success here gives no direct view callback. Listeners refresh only
                        // through the LearnRefreshEvent.
                        EventBus.getDefault().post(LearnRefreshEvent())
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // hideLoading lives here rather than in onSuccess, so it runs after a failed
                // response as well as a successful one.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // When the view context is not an Activity, null is passed to the token
                    // handler.
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    /**
     * 删除用户课程
     */
    fun deleteUserCourse(request: IdRequest?) {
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
                    // The safe casts mean that only the matching screen type gets a direct
                    // callback. Every other host learns of the deletion only through the
                    // LearnRefreshEvent posted below.
                    if (response.success) {
                        (iView as? CourseSummaryItemFragment)?.onUserCourseDeleted(this@ListViewModel)
                        (iView as? LearnCourseFragment)?.onUserCourseDeleted(this@ListViewModel)
                        (iView as? HomeBuyCourseActivity)?.refresh()
                        (iView as? HomePageFragment_3_0_0)?.onUserCourseDeleted()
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
                        // After a delete, the list is reloaded from page 1 rather than removing
                        // the row locally. This keeps paging in step with the server.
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
                        // The collection list is also reloaded from page 1 after removal, for the
                        // same reason.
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
                        // On success, the screen closes itself after showing the message.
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

    fun addItem(model: IModel): Boolean {
        // Returns false when the model or its item list is null. The change notification still
        // fires in that case.
        val result = this.model?.items?.add(model) ?: false
        notifyDataSetChange()
        return result
    }

    override fun back(): Boolean {
        // While delete mode is on, the first back press only leaves delete mode and is consumed by
        // returning true. Later presses fall through to the default back handling.
        if (model?.del == true) {
            model?.del = false
            return true
        }
        return false
    }

    fun batchDeleteTraining(ids: String?) {
        // A null or empty ids string shows a message and never reaches the network. As a result,
        // no loading indicator is shown for it.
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
                    if (response.success) {
                        iView?.finishNetwork()
                        // The wrong-record list is refetched from page 1 so that the deleted
                        // exercises disappear.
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
                        // Store the response before jumping, because the subject-list branch reads
                        // courseVideoInfoResponse.value instead of taking the data as a parameter.
                        // LiveData.value assignment must happen on the main thread.
                        courseVideoInfoResponse.value = response.data
                        // This is the only caller of the private jump, and it leaves isSubjectList
                        // at its default of false. So a successful fetch always opens the chapter
                        // menu, and courseTitle has to be passed by name.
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
     * Forwards to the optional search listener. Returning false when none is set lets the TextView
     * perform its default IME action.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return searchListener?.onEditorAction(v, actionId, event) ?: false
    }

    /**
     * Clicks are forwarded to the optional listener and do nothing when it is unset.
     */
    override fun onClick(v: View?) {
        listener?.onClick(v)
    }

}
