/*
 * Loads poster data for sharing and stores the result directly in model. That can leave model
 * holding either a CourseShardResponse or a ListModel of posters, so readers must check its type.
 * coursePosterDetails calls fetchCoursePoster with "2", or hands off to
 * fzdCourseAuditionPosterDetails, which sends "1". Every request registers its subscription with
 * addDispose and shows loading until onFinish. On a failed result it shows the server message and
 * leaves model unchanged.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.CourseShardResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.base.aac.model.response.PosterResponse

class ShareViewModel : BaseViewModel<IModel>() {

    /**
     * When ifGeFind is true, the method returns right after delegating, so each call makes only
     * one request.
     */
    fun coursePosterDetails(courseId: String?,ifGeFind: Boolean){
        if (ifGeFind){ // 体验课
            fzdCourseAuditionPosterDetails(courseId)
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCoursePoster(courseId,2.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it);iView?.showLoading() }
            .subscribe(object : DefaultObserverApp<Any?>() {
            override fun onSuccess(t: Any?) {
                val rs = t as BaseModel<CourseShardResponse>
                if (rs.success) {
                    // A successful response with null data still leaves a non-null, empty
                    // CourseShardResponse in model.
                    model = rs.data ?: CourseShardResponse()
                } else {
                    iView?.showMessage(rs.message)
                }
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onToken(code: Int) {
                onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Requests page "1" with Int.MAX_VALUE as the page size, the largest value an Int allows.
     */
    fun findInvitationPoster(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchInvitationPosters("1", Int.MAX_VALUE.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it);iView?.showLoading() }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val rs = t as BaseModel<List<PosterResponse>>
                    if (rs.success) {
                        val listModel = ListModel()
                        // The received list goes into a new ListModel with the flag true. That
                        // ListModel replaces whatever model held before, including a course poster
                        // response.
                        listModel.addList(rs.data, true)
                        model = listModel
                    } else {
                        iView?.showMessage(rs.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Same flow as coursePosterDetails except that the second argument is "1"; it can also be
     * called directly.
     */
    fun fzdCourseAuditionPosterDetails(courseId: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCoursePoster(courseId,1.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it);iView?.showLoading() }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val rs = t as BaseModel<CourseShardResponse>
                    if (rs.success) {
                        model = rs.data ?: CourseShardResponse()
                    } else {
                        iView?.showMessage(rs.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
