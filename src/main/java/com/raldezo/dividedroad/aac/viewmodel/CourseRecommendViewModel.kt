/*
 * Fetches the subjects of a course combination and its course catalogue pages, then stores the
 * results in the LiveData fields of the CourseBookModel. Each request registers its disposable
 * with addDispose when subscribed, so the subscriptions go through the base view model's disposal.
 * Failed responses show the server message through iView, and token and network errors go to the
 * base handlers. The loading indicator is hidden when a request finishes.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.raldezo.dividedroad.aac.model.response.CombinationCourseSubject
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse

class CourseRecommendViewModel : BaseViewModel<CourseBookModel>(){

    fun getCombinationCourseSubject(gradeId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCombinationSubjects(gradeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                addDispose(disposable)
                // The loader is shown only for the subject request, once it is subscribed.
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(o: Any) {
                    val response = o as BaseModel<*>
                    if (response.success) {
                     // The response data is cast straight to a subject list and set into
                     // model.subjects. Nothing is stored when model or subjects is null.
                     model?.subjects?.setValue(response.data as MutableList<CombinationCourseSubject>?)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(i: Int) {
                    // The view's context is passed along only if it is an Activity, and null is
                    // passed otherwise.
                    onToken(iView?.getContext() as? Activity, i)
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
            })
    }

    /**
     * All query values go to the API as strings; page and pageSize default to "1" and "10".
     */
    fun findCombinationCourseCats(gradeId: String, volumeId: String, subjectId: String ,page:String ="1",pageSize:String ="10") {
        val map: MutableMap<String, String> = HashMap()
        map["gradeId"] = gradeId
        map["volumeId"] = volumeId
        map["subjectId"] = subjectId
        map["page"] = page
        map["pageSize"] = pageSize
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCombinationSubjectCats(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable -> addDispose(disposable) })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(o: Any) {
                    val response = o as BaseModel<*>
                    if (response.success) {
                                // The catalogue sits in the list field of a BaseListModel, unlike
                                // the subjects, which are the data itself.
                                model?.let { it.courseCats?.setValue( (response.data as BaseListModel<*>?)?.list as MutableList<CourseBagBookResponse>? ) }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity, i)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    // Hides any loading indicator and then runs the base finish handling, which
                    // the subject request does not call.
                    iView?.hideLoading()
                    super.onFinish()
                }
            })
    }
}
