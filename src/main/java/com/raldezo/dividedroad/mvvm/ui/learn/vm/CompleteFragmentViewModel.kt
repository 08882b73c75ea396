/*
 * Loads a paged course list through fetchStudyCourseList and deletes a batch of courses through
 * deleteUserCoursesBatch. Paging works like a cursor kept in page and hasNextPage. refreshData and
 * loadMoreData choose the page, courseList sends it, and the success handler writes the server's
 * values back. Loaded pages arrive in courseListResponse, while deletion results arrive separately
 * in deleteState.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.vm

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.entity.DeleteUserCourseBatchRequest
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class CompleteFragmentViewModel : BaseViewModelApp<CompleteFragmentModel>() {
    /**
     * Carries only the latest page, with each studied course's last-learned chapter already
     * flagged; null if the response lacked data or a list.
     */
    var courseListResponse = MutableLiveData<List<CourseListResponse.CourseBagInfo>?>()
    /**
     * Receives a fixed message string after a delete, one for success and another for response
     * code 925; other failures do not touch it.
     */
    var deleteState = MutableLiveData<String>()
    var page = 1
    var pageSize = 5
    /**
     * Query type for the list request; it stays 0 unless a caller assigns it.
     */
    var type = 0
    /**
     * Last hasNextPage from the server; a response without the field keeps the previous value.
     */
    var hasNextPage = false

    /**
     * 加载课程列表分页
     */
    fun courseList(index: Int) {
        // Sends index, pageSize and type as strings, and handleResult processes the stream before
        // the observer. The subscription is passed to addDispose as soon as it starts.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchStudyCourseList(index.toString(), pageSize.toString(), type.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onFinish() {
                    iView?.let {
                        // Both view calls are skipped when no view is attached.
                        it.hideLoading()
                        it.finishNetwork()
                    }
                }

                override fun onSuccess(entity: Any) {
                    // Any result that is not a BaseModel fails this cast with ClassCastException.
                    entity as BaseModel<*>
                    if (entity.success) {
                        // page takes index first, then currentPage if the server sent one. For
                        // example, refreshData sends 1, and a reply with currentPage 1 leaves page
                        // at 1.
                        page = index
                        (entity.data as CourseListResponse?)?.let {
                            it.currentPage?.let {
                                page = it.toInt()
                            }
                        }
                        (entity.data as CourseListResponse?)?.let {
                            it.hasNextPage?.let {
                                hasNextPage = it
                            }
                        }
                        (entity.data as CourseListResponse?)?.let {
                            it.list?.let {
                                for (info in it) {
                                    info.whetherStudy?.let {
                                        // For a course with whetherStudy 1, every chapter whose id
                                        // equals lastLearnChapterCats.chapterCatsInfoId gets
                                        // isLearning set and the learned and total video counts
                                        // copied; other courses are left untouched.
                                        if (it == 1) {
                                            info.chapterCatsInfoList?.let {
                                                for (info2 in it) {
                                                    if (TextUtils.equals(
                                                            info2.id,
                                                            info.lastLearnChapterCats?.chapterCatsInfoId
                                                        )
                                                    ) {
                                                        info2.isLearning = true
                                                        info2.learnVideoCount =
                                                            info.lastLearnChapterCats?.learnVideoCount
                                                        info2.videoCount =
                                                            info.lastLearnChapterCats?.videoCount

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        courseListResponse.setValue((entity.data as CourseListResponse?)?.list)
                    } else {
                        // Failure leaves page, hasNextPage and the list unchanged and shows the
                        // server message.
                        iView?.showMessage(entity.message)

                    }
                }

                override fun onToken(code: Int) {
                    // as? gives null if the view is missing or its context is not an Activity.
                    onToken(
                        iView?.context as? Activity,
                        code
                    )
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // Errors go to the base onException with the current view.
                    onException(e, reason, iView)
                }

            })
    }

    /**
     * 加载更多
     */
    fun loadMoreData() {
        // For example, page 3 requests 4. Because page changes only in onSuccess, a failed request
        // repeats page 4 on the next call.
        courseList(page + 1)
    }

    fun refreshData() {
        // page is reset before the call, so a failed refresh still leaves page at 1.
        page = 1
        courseList(page)
    }

    /**
     * ids is one string, passed unchanged in DeleteUserCourseBatchRequest along with the operation
     * password; the list is not reloaded here.
     */
    fun deleteUserCourseBatch(ids: String, operationPassword: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .deleteUserCoursesBatch(DeleteUserCourseBatchRequest(ids, operationPassword))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onFinish() {
                    // Only loading is hidden here; unlike the list request, finishNetwork is not
                    // called.
                    iView?.hideLoading()
                }

                override fun onSuccess(entity: Any) {
                    entity as BaseModel<*>
                    // Success and code 925 both post to deleteState, each with its own fixed text;
                    // any other failure shows the server message instead.
                    if (entity.success) {

                        deleteState.setValue("成功")
                    } else if (entity.code == 925) {
                        deleteState.setValue("操作密码错误")
                    } else {
                        iView?.showMessage(entity.message)
                    }
                }

                override fun onToken(code: Int) {
                    // Same Activity lookup as in the list request, passing the token code through.
                    onToken(
                        iView?.context as? Activity,
                        code
                    )
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })
    }
}
