/*
 * Loads paged course lists, either for one subject or for a title search, and hands each page to a
 * MiddleMinorListener. The refresh methods reset page to 1 and the load-more methods increment it.
 * Each then calls a private fetcher that builds a query map from the current fields and subscribes
 * through the base view model's disposal list. Success, server failure and exceptions each end in
 * one onPageLoaded call, with an empty list when there is nothing to show. A failed load-more
 * rolls the page counter back.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.CourseBagListBookResponse
import com.raldezo.dividedroad.mvvm.ui.synccourse.listener.MiddleMinorListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MiddleMinorViewModel : BaseViewModel<MiddleMinorModel>() {
    /**
     * Receives every page result. When it is null, pages are dropped, but messages still reach the
     * view.
     */
    var listener: MiddleMinorListener? = null
    /**
     * When 1, both queries ask only for courses not yet bought and add rbCost if rb is set; any
     * other value sends neither key.
     */
    var type: Int = 0
    var sortId: String = ""
    /**
     * Next page to request, starting at 1. It is shared by the subject list and the search, and is
     * decremented when a load-more fails.
     */
    var page: Int = 1
    var pageSize: Int = 10
    var oldCourseId: String? = ""
    var rb: String? = ""
    /**
     * Search keyword; it is left out of the search query when null.
     */
    var courseTitle: String? = ""
    fun refreshData() {
        page = 1
        findAllCourseList(1)
    }

    /**
     * Search shares the page counter with the subject list, so a refresh resets it for either
     * mode.
     */
    fun refreshSearchData() {
        page = 1
        findJuniorMinorSubjectDataSearch(1)
    }

    fun loadMoreData() {
        // Page is rolled back when the request fails with an exception, so the next load-more asks
        // for the failed page again.
        page++
        findAllCourseList(page)
    }

    /**
     * As in loadMoreData, a failed search page is rolled back in onException.
     */
    fun loadMoreSearchData() {
        page++
        findJuniorMinorSubjectDataSearch(page)
    }

    /**
     * 科目课程列表
     * @param mPage 页码
     */
    private fun findAllCourseList(mPage: Int) {
        // Example: sortId "5", page 2, pageSize 10 and type 0 give subjectId=5, page=2,
        // pageSize=10 and no purchase filter.
        val map: MutableMap<String, String> = HashMap()
        map["subjectId"] = sortId
        map["page"] = mPage.toString()
        map["pageSize"] = pageSize.toString()
        if (type == 1) {
            //只需要未购课程
            map["isHasBuy"] = "0"
            rb?.let {
                map["rbCost"] = it
            }
        }
        val observable = RetrofitHelper.getInstance()
            .getApiService(
                ServiceApi::class.java
            )
            .fetchJuniorMinorSubjectData(map)
        observable.compose(RetrofitUtils.handleResult<BaseModel<CourseBagListBookResponse>>())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                addDispose(
                    disposable
                )
            }).subscribe(object : DefaultObserverApp<BaseModel<CourseBagListBookResponse>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<CourseBagListBookResponse>) {
                    // The type comes from mPage, not the shared page field, so each reply is
                    // labelled by the page it asked for: page 1 is a refresh and any later page a
                    // load-more.
                    val type = if (mPage == 1) LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS else LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    if (response.success) {
                        // Null data, a null list or an empty list all report an empty page.
                        if ((response.data != null
                                    && (response.data?.list != null)
                                    && ((response.data?.list?.size ?: 0) > 0))
                        ) {
                            listener?.onPageLoaded(type, pageSize, response.data?.list)
                        } else {
                            listener?.onPageLoaded(type, pageSize, ArrayList())
                        }
                    } else {
                        // The server message is shown, and an empty page is still reported, so the
                        // listener gets one call for each request.
                        iView?.showMessage(response.message)
                        listener?.onPageLoaded(type, pageSize, ArrayList())
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                    // Rolls back only if no newer request has moved page. Example: a load-more to
                    // 3 fails while page is 3, so page returns to 2. If a refresh has already set
                    // page to 1, it is left alone, and a failure on page 1 never decrements.
                    if (mPage > 1 && page == mPage) page--
                    val type = if (mPage == 1) LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS else LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    listener?.onPageLoaded(type, pageSize, ArrayList())
                }
            })
    }

    /**
     * 科目课程列表搜索
     */
    private fun findJuniorMinorSubjectDataSearch(mPage: Int) {
        val map: MutableMap<String, String> = HashMap()
        courseTitle?.let {
            map["courseTitle"] = it
        }
        map["page"] = mPage.toString()
        map["pageSize"] = pageSize.toString()
        if (type == 1) {
            //只需要未购课程
            map["isHasBuy"] = "0"
            rb?.let {
                map["rbCost"] = it
            }
        }
        val observable = RetrofitHelper.getInstance()
            .getApiService(
                ServiceApi::class.java
            )
            .searchJuniorMinorCourses(map)
        observable.compose(RetrofitUtils.handleResult<BaseModel<CourseBagListBookResponse>>())
            .doOnSubscribe(Consumer { disposable ->
                addDispose(
                    disposable
                )
                // Unlike the subject list fetch, search shows the loading indicator when it
                // subscribes. Both fetches hide it in onFinish.
                iView?.showLoading()
            }).subscribe(object : DefaultObserverApp<BaseModel<CourseBagListBookResponse>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<CourseBagListBookResponse>) {
                    val type = if (mPage == 1) LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS else LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    if (response.success) {
                        // The safe calls treat null data or a null list as size 0, matching the
                        // explicit checks in findAllCourseList.
                        if ((response.data?.list?.size ?: 0) > 0) {
                            listener?.onPageLoaded(type, pageSize, response.data?.list)
                        } else {
                            listener?.onPageLoaded(type, pageSize, ArrayList())
                        }
                    } else {
                        iView?.showMessage(response.message)
                        listener?.onPageLoaded(type, pageSize, ArrayList())
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                    if (mPage > 1 && page == mPage) page--
                    val type = if (mPage == 1) LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS else LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    listener?.onPageLoaded(type, pageSize, ArrayList())
                }
            })
    }
}
