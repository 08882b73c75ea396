/*
 * Drives the course details screen by sending network requests through the shared API service and
 * publishing each successful result into a LiveData that the screen observes. Each request is
 * passed through RetrofitUtils.handleResult and then handed to a DefaultObserverApp, which routes
 * success, exceptions, token codes and completion. All requests except the view-history call
 * register their subscription with addDispose. On success the raw response is cast to BaseModel,
 * and its success flag decides between posting the data and showing the server message on the
 * attached view. The methods that read courseId send it as it stands, so it must be assigned
 * before they are called.
 */
package com.raldezo.dividedroad.mvvm.ui.course.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.request.CourseIdRequest
import com.raldezo.dividedroad.aac.model.request.CourseIdVipRequest
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.CourseChapterEntity
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.CourseVideoBottomEntity
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * 课程详情页ViewModel
 *
 */
class CourseDetailsViewModel : BaseViewModel<CourseDetailsModel>() {

    /**
     * Read by getCourseChapterInfo, getCoursePlayBottomType, saveCar, saveOrUpdateUserViews and
     * getCourseInfo_2, and empty until the screen assigns it; confirmOrder has a parameter of the
     * same name that shadows this field.
     */
    var courseId = ""

    // 底部按钮
    var bottomStatus = MutableLiveData<CourseVideoBottomEntity>()

    // 课程目录树
    val chapterTree = MutableLiveData<List<CourseChapterEntity>>()

    // 课程包
    val courseInfo = MutableLiveData<CourseInfoEntity>()

    // 添加订单
    var addOrder = MutableLiveData<OrderResponse>()

    // 加入购物车
    var addCart = MutableLiveData<Boolean>()

    // 缓存可换课的课程列表
    var changeCourseListString = MutableLiveData<String>()

    /**
     * Set to true by both saveAgentUserCourse and saveSuperVipUserCourse, so an observer cannot
     * tell which call succeeded; this class never posts false.
     */
    var addChannel = MutableLiveData<Boolean>()


    /**
     * 可换成的课程列表
     */
    fun changeCourseList(orderId: String?) {
        // orderId is passed on unchanged, so a null id goes to the request as null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChangeableCourses(orderId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // The loading indicator shown here is hidden again in onFinish, which runs after
                // both success and failure.
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    // The cast checks only BaseModel, because the String type argument is erased;
                    // a response of any other class throws ClassCastException here.
                    t as BaseModel<String>

                    if (t.success) {
                        // setValue, unlike postValue, must run on the main thread, so this depends
                        // on where the observer is called.
                        changeCourseListString.setValue(t.data)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Forwards to the three-argument onException together with the view, which may
                    // be null.
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // If there is no view, or its context is not an Activity, null is passed as
                    // the Activity.
                    onToken(iView?.context as? Activity, code)

                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }


    /**
     * Only courseId is sent to the server; buyType stays local and is attached to the returned
     * order, so observers of addOrder receive both.
     */
    fun confirmOrder(courseId: String, buyType: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).confirmOrder(courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    t as BaseModel<OrderResponse>

                    // The data is cast to OrderCreateResponse; null data skips both assignments
                    // and posts null, while non-null data of another type throws.
                    if (t.success) {
                        (t.data as OrderCreateResponse?)?.courseId = courseId
                        (t.data as OrderCreateResponse?)?.buyType = buyType
                        addOrder.setValue(t.data)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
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
     * Unlike most loaders here, this one shows no loading indicator on subscribe, yet onFinish
     * still calls hideLoading.
     */
    fun getCourseChapterInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchAllChapterInfo(courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    t as BaseModel<List<CourseChapterEntity>>

                    if (t.success) {
                        // The whole chapter list replaces the previous value; there is no merging
                        // with earlier results.
                        chapterTree.setValue(t.data)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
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
     * Loads the bottom button state for courseId the same silent way, without showing a loading
     * indicator.
     */
    fun getCoursePlayBottomType() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCourseBottomType(courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    t as BaseModel<CourseVideoBottomEntity>
                    if (t.success) {
                        bottomStatus.setValue(t.data)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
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
     * Returns a new two-entry list on each call, details tab first and catalogue tab second, so a
     * caller may change it without affecting later calls.
     */
    fun getTabList(): MutableList<SubjectEntity> {
        val data: MutableList<SubjectEntity> = ArrayList()

        data.add(SubjectEntity("0", "课程详情", "", 1))
        data.add(SubjectEntity("1", "课本目录", "", 2))
        return data
    }


    /**
     * The course id is wrapped in CourseIdRequest with isCourseDetail set to "1" before sending.
     */
    fun saveAgentUserCourse(agentCourseId: String?) {
        val courseDto = CourseIdRequest(agentCourseId)
        courseDto.isCourseDetail = "1"

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveAgentUserCourse(courseDto)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    t as BaseModel<*>
                    // Code 50010 is handled like success: for example, a response with success
                    // false and code 50010 still shows its message and sets addChannel to true,
                    // while any other failure only shows the message.
                    if (t.success || t.code == 50010) {
                        iView?.showMessage(t.message)
                        addChannel.setValue(true)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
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
     * The request body is resolved from the global Koin container with courseId as its parameter,
     * so a CourseIdRequest definition accepting that parameter must be registered, or get throws.
     */
    fun saveCar() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveCarCourse(GlobalContext.get().koin.get<CourseIdRequest> { parametersOf(courseId) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    t as BaseModel<*>
                    if (t.success) {
                        // A fixed confirmation text is shown here instead of the server message.
                        iView?.showMessage("已加购成功！")
                        addCart.setValue(true)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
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
     * 访问历史
     */
    fun saveOrUpdateUserViews() {
        // Fire-and-forget: no loading indicator, no addDispose, the result is not used and
        // exceptions are ignored, so only token codes reach the view.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveUserCourseView(GlobalContext.get().koin.get<CourseIdRequest> { parametersOf(courseId) })
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onFinish() {
                }

                override fun onSuccess(t: Any?) {
                    // The result is only cast; a response that is not a BaseModel still throws
                    // here.
                    t as BaseModel<*>
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                }

            })
    }


    /**
     * Same flow as saveAgentUserCourse, but channelId is sent as well in a CourseIdVipRequest.
     */
    fun saveSuperVipUserCourse(agentCourseId: String?, channelId: Int) {
        val courseDto = CourseIdVipRequest(agentCourseId, channelId)
        courseDto.isCourseDetail = "1"

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveSuperVipUserCourse(courseDto)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    t as BaseModel<*>
                    // As in saveAgentUserCourse, code 50010 counts as success and sets addChannel.
                    if (t.success || t.code == 50010) {
                        iView?.showMessage(t.message)
                        addChannel.setValue(true)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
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
     * 获取课程包信息
     */
    fun getCourseInfo_2() {
        // Loads course pack details for courseId with the loading indicator shown, and publishes
        // the result to courseInfo.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursePackInfo(courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(t: Any?) {
                    t as BaseModel<CourseInfoEntity>

                    if (t.success) {
                        // A successful response with null data posts null, so observers of
                        // courseInfo must handle it.
                        courseInfo.setValue(t.data)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }


}
