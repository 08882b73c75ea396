/*
 * Loads a paged course list through ServiceApi.fetchStarCourseList and publishes each page in
 * courseListResponse. courseList drives every request: refreshData and loadMoreData only choose
 * the page number. The success handler writes page and hasNextPage back from the server. It also
 * marks, in each studied course, the chapter last learned. Those two fields are shared state, so
 * each call depends on the last successful response.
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
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class CommonCourseListViewModel : BaseViewModelApp<CommonCourseListModel>() {
    /**
     * Holds only the most recently loaded page's courses, or null when the response had no data or
     * list; pages are not merged here.
     */
    var courseListResponse = MutableLiveData<List<CourseListResponse.CourseBagInfo>?>()
    var page = 1
    /**
     * Page size sent with every request, passed as a string like the other query values.
     */
    var pageSize = 5
    /**
     * Sent as the type query value; nothing here changes it from 0, so another value must be
     * assigned before a call.
     */
    var type = 0
    /**
     * Updated only when the response carries hasNextPage; otherwise the value from an earlier page
     * stays.
     */
    var hasNextPage = false

    /**
     * 加载课程列表分页
     */
    fun courseList(index: Int) {
        // Builds the request from index, pageSize and type as strings and runs it through
        // handleResult. The subscription goes to addDispose before loading is shown.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchStarCourseList(index.toString(), pageSize.toString(), type.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>(){
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // Passes errors to the base onException together with the current view.
                    onException(e, reason,iView)
                }

                override fun onFinish() {
                    // Ends the view's network state and hides loading; with no view attached,
                    // nothing happens.
                    iView?.let {
                        it.finishNetwork()
                        it.hideLoading()
                    }
                }

                override fun onSuccess(entity: Any) {
                    // Casts to BaseModel, so a result of any other type throws ClassCastException
                    // here.
                    entity as BaseModel<*>
                    if (entity.success) {
                        // Starts from the requested index, then takes the server's currentPage
                        // when present. For example, loadMoreData from page 2 requests 3, and page
                        // becomes 3 or whatever currentPage says.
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
                                    // Only courses with whetherStudy equal to 1 get a highlighted
                                    // chapter: the chapter whose id matches
                                    // lastLearnChapterCats.chapterCatsInfoId is flagged as
                                    // learning and copies its learned and total video counts.
                                    info.whetherStudy?.let {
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
                        // Emits the list only after the chapter flags are set, so observers see
                        // them already applied.
                        courseListResponse.setValue((entity.data as CourseListResponse?)?.list)
                    } else {
                        // On a failure flag, page and hasNextPage keep their old values and the
                        // server message is shown.
                        iView?.showMessage(entity.message)
                    }
                }

                override fun onToken(code: Int) {
                    // The as? cast yields null when there is no view or its context is not an
                    // Activity.
                    onToken(
                        iView?.context as? Activity,
                        code
                    )
                }

            })
    }

    /**
     * 加载更多
     */
    fun loadMoreData() {
        // Requests the next page. Because page only moves on success, a failed load asks for the
        // same page again next time.
        courseList(page + 1)
    }

    fun refreshData() {
        // Resets to the first page before loading; the old list stays in courseListResponse until
        // a new response arrives.
        page = 1
        courseList(page)
    }
}
