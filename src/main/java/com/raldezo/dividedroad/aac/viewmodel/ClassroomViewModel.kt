/*
 * Loads classroom data for one screen: paged course videos, paged courseware lists, and single
 * courseware or video details, each written into the shared ClassroomModel. Every method builds a
 * parameter map, calls the study-port service, and passes the reply through handleResult. On
 * subscribe it hands the disposable to addDispose and shows loading. A reply counts only when code
 * is 0 and data is non-null; it then fills one model field, calls finishNetwork and republishes
 * the whole model through data. Any other reply shows the server message.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ClassroomViewModel :
    BaseViewModelApp<ClassroomModel>() {
    /**
     * Fetches one page of videos for a task, 20 rows per page; for page 3 the map holds page "3",
     * size "20" and the given taskId.
     */
    fun getCourseVideoList(token: String, taskId: String?, page: Int) {
        val map = HashMap<String, String?>()
        map["page"] = page.toString()
        map["size"] = "20"
        map["taskId"] = taskId
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
            .fetchClassroomVideoRecords(token, map)
            .compose(RetrofitUtils.handleResult<Any>())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(o: Any) {
                    val result: BaseModel<*> = o as BaseModel<*>
                    // Both checks are needed because a zero code with null data would otherwise be
                    // cast and stored as an empty model field.
                    if (result.code == 0 && result.data != null) {
                        // The rows are copied into a new mutable list, so each page replaces the
                        // previous list rather than appending to it; if model is null nothing is
                        // stored but data still publishes null.
                        model?.courseVideoList =
                            (result.data as ClassroomBaseListModel<CourseVideoModel>?)?.rows?.toMutableList()
                        iView?.finishNetwork()
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(result.message)
                    }
                }

                // Failures go to the base view model's handler together with the view, so error
                // display stays in one place.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // The list loaders also call refresh here, which the two detail loaders below do
                // not.
                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.refresh()
                }

                override fun onToken(code: Int) {
                    // If the view's context is not an Activity, the safe cast yields null and
                    // onToken receives null.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Uses an Int-valued map, unlike the other loaders, with the same fixed page size of 20.
     */
    fun getPPTList(token: String, page: Int, isTeacher: Boolean) {
        val map = HashMap<String, Int>()
        map["page"] = page
        map["size"] = 20
        val observable: Observable<*>
        // Teachers read the courseware history endpoint and other users read the courseware
        // records endpoint; both results are handled by the same subscriber and stored in
        // coursewareList.
        if (isTeacher) {
            observable = RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchCoursewareHistory(GlobalVar.token, map)
        } else {
            observable = RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchCoursewareRecords(token, map)
        }
        observable.compose(RetrofitUtils.handleResult<Any>())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(o: Any) {
                    val result: BaseModel<*> = o as BaseModel<*>
                    if (result.code == 0 && result.data != null) {
                        model?.coursewareList =
                            (result.data as ClassroomBaseListModel<CoursewareModel>?)?.rows?.toMutableList()
                        iView?.finishNetwork()
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(result.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.refresh()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Loads one courseware item identified by record id, courseware id and task id, and stores it
     * in pptDetail.
     */
    fun getPPTDetail(token: String, id: String, pptId: String, taskId: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        map["pptId"] = pptId
        map["taskId"] = taskId
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
            .fetchCoursewareDetail(token, map)
            .compose(RetrofitUtils.handleResult<Any>())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(o: Any) {
                    val result: BaseModel<*> = o as BaseModel<*>
                    if (result.code == 0 && result.data != null) {
                        // A non-null cast, safe from null because data was checked above, but it
                        // throws if data is some other type.
                        model?.pptDetail = result.data as CoursewareDetail
                        iView?.finishNetwork()
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(result.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // Detail loads only hide loading; they do not trigger a list refresh.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Loads one video by id.
     */
    fun getVideoDetail(token: String, id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
            .fetchVideoDetail(token, map)
            .compose(RetrofitUtils.handleResult<Any>())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(o: Any) {
                    val result: BaseModel<*> = o as BaseModel<*>
                    if (result.code == 0 && result.data != null) {
                        // The detail goes into the model's own videoDetail holder and the whole
                        // model is also republished, so observers of either are notified.
                        model?.videoDetail?.setValue(result.data as CourseVideoDetail?)
                        iView?.finishNetwork()
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(result.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // As with courseware detail, no refresh follows a detail load.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
