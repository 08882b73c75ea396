/*
 * Loads the data a course playback screen needs and handles two purchase actions, all through
 * ServiceApi calls built on RetrofitHelper's shared service. The three fetch methods each publish
 * the data of a successful response into their own LiveData field for the view to observe. saveCar
 * opens a screen directly, while saveOrder publishes into pay. Every request passes its
 * subscription to addDispose and reports through iView: a response whose success flag is false
 * shows the server message, exceptions and token codes go to the base class handlers, and onFinish
 * hides the loading indicator. The methods share no state, so they can be called in any order.
 */
package com.raldezo.dividedroad.mvvm.ui.course.vm

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.CourseIdRequest
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.CourseVideoBottomEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.functions.Consumer

/**
 * 播放viewModel
 */
class CoursePlayViewModel : BaseViewModel<CoursePlayModel>() {
    var courseId: String = ""
    var bookId: String = ""
    /**
     * Each LiveData below is written only from a request's onSuccess when bean.success is true, so
     * a failed response leaves the last value in place and observers see no change.
     */
    var bottomStatus: MutableLiveData<CourseVideoBottomEntity> = MutableLiveData()
    var courseInfo: MutableLiveData<CourseInfoEntity> = MutableLiveData()
    var courseVideoList: MutableLiveData<List<CourseChapterTreeEntity>> = MutableLiveData()
    /**
     * Holds the OrderCreateResponse from saveOrder; assigning it here compiles only because that
     * type is an OrderResponse.
     */
    var pay = MutableLiveData<OrderResponse>()

    /**
     * 获取底部状态
     *
     * @param courseId 课程id
     */
    fun getCoursePlayBottomType(courseId: String?) {
        // Unlike saveCar and saveOrder, this subscription does not call showLoading, yet onFinish
        // still calls hideLoading.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCourseBottomType(courseId).compose(RetrofitUtils.handleResult<BaseModel<CourseVideoBottomEntity>>())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable) }).subscribe(object : DefaultObserverApp<BaseModel<CourseVideoBottomEntity>>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(bean: BaseModel<CourseVideoBottomEntity>) {
                        if (bean.success) {
                            // setValue, not postValue, is used here, so this callback must run on
                            // the main thread; bean.data may be null and is passed through as it
                            // is.
                            bottomStatus.setValue(bean.data)
                        } else {
                            iView?.showMessage(bean.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        // The safe cast gives null when iView is null or its context is not an
                        // Activity, and that null is handed to the base onToken.
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * 获取课程视频详情
     *
     * @param courseId 课程id
     */
    fun getCoursePlayInfo(courseId: String?, bookId: String?) {
        // Follows the same pattern as getCoursePlayBottomType, but the result fills courseInfo;
        // both ids go straight into the request, including nulls.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCoursePlayInfo(courseId, bookId).compose(RetrofitUtils.handleResult<BaseModel<CourseInfoEntity>>())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable) }).subscribe(object : DefaultObserverApp<BaseModel<CourseInfoEntity>>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(bean: BaseModel<CourseInfoEntity>) {
                        if (bean.success) {
                            courseInfo.setValue(bean.data)
                        } else {
                            iView?.showMessage(bean.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * 获取课程列表
     *
     * @param courseId 课程id
     */
    fun getCoursePlayList(courseId: String?, bookId: String?, type: String?) {
        // type is passed through unchanged with the two ids, and the returned chapter tree
        // replaces courseVideoList as a whole, with no merging with an earlier list.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCoursePlayList(courseId, bookId, type).compose(RetrofitUtils.handleResult<BaseModel<List<CourseChapterTreeEntity>>>())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable) }).subscribe(object : DefaultObserverApp<BaseModel<List<CourseChapterTreeEntity>>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(bean: BaseModel<List<CourseChapterTreeEntity>>) {
                        if (bean.success) {
                            courseVideoList.setValue(bean.data)
                        } else {
                            iView?.showMessage(bean.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * Sends the id in a CourseIdRequest to saveCarCourse; on success it shows add_car_success and
     * opens CarActivity instead of updating any LiveData.
     */
    fun saveCar(id: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .saveCarCourse(CourseIdRequest(id))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // The loading indicator is shown at subscribe time, after the disposable is
                    // registered, and onFinish hides it again.
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(bean: BaseModel<Any>) {
                        if (bean.success) {
                            iView?.showMessage(R.string.add_car_success)
                            // Uses iView's context both to build the Intent and to start it; if
                            // iView is null, no screen opens and the message above is skipped as
                            // well.
                            iView?.context?.startActivity(Intent(iView?.context,CarActivity::class.java))
                        } else {
                            iView?.showMessage(bean.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })

    }

    /**
     * Only skuId is sent to confirmOrder; buyType never reaches the server and is only stamped
     * onto the returned data. For saveOrder("42", "1"), a successful response reaches pay with
     * courseId "42" and buyType "1".
     */
    fun saveOrder(skuId: String?,buyType:String?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .confirmOrder(skuId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<OrderCreateResponse>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(bean: BaseModel<OrderCreateResponse>) {
                    if (bean.success) {
                        // The safe calls skip both assignments when data is null, and pay then
                        // receives null.
                        bean.data?.courseId=skuId
                        bean.data?.buyType=buyType
                        pay.setValue(bean.data)
                    } else {
                        iView?.showMessage(bean.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })

    }
}
