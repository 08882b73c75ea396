/*
 * Runs a paged keyword search for courses and publishes each page's results through
 * courseListResponse. The type field picks one of two endpoints, and both take the same page,
 * pageSize and keyword arguments. refreshData starts again at page 1, and loadMoreData asks for
 * the page after the current one. A successful reply updates page and hasNextPage and marks the
 * chapter the user last studied in each course. Loading is shown when the request is subscribed
 * and hidden, together with finishNetwork, in the observer's finish hook.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.vm

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * Description 搜索课程
 */
class LearnSearchViewModel : BaseViewModelApp<LearnSearchModel>() {
    /**
     * 当页数
     */
    var page: Int = 1
    /**
     * 每页数量
     */
    var pageSize: Int = 5
    /**
     * 关键字
     */
    var keyword: String = ""

    /**
     * 类型，0 课程列表，其他 观星台列表
     */
    var type = 0

    /**
     * 是否有下一页
     */
    var hasNextPage = false

    /**
     * 课程数据
     */
    var courseListResponse = MutableLiveData<List<CourseListResponse.CourseBagInfo>>()

    /**
     * 加载更多数据
     */
    fun loadMoreData (){
        // The next page is requested and the page is advanced only after a successful response,
        // so a retry after a failure asks for the same page again.

        if(type == 0){
            // With type 0, page 3 already loaded and a successful reply, this requests "4", and
            // page becomes 4 or the server's currentPage.
            searchCourse(page + 1)
        }else{
            searchStarCourse(page + 1)
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData(){
        // The page counter is reset before the request, so a reply without currentPage still
        // leaves page at 1 for the next loadMoreData.
        page = 1

        // Only the value 0 selects the course endpoint; any other type value goes to the star
        // course search.
        if(type == 0){
            searchCourse(page)
        }else{
            searchStarCourse(page)
        }
    }

    /**
     * 搜索课程
     */
    fun searchCourse (page :Int){
        // page and pageSize are sent as strings. The request goes through
        // RetrofitUtils.handleResult before it reaches the observer.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .searchCourses(page.toString(), pageSize.toString(), keyword)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable -> addDispose(disposable)
                    // The disposable is handed to addDispose, and the loading indicator appears as
                    // soon as the request is subscribed.
                    iView?.showLoading() }
                .subscribe(
                        object : DefaultObserverApp<Any>() {
                            override fun onSuccess(t: Any) {
                                // handleResult gives back an untyped value, so it is cast to the
                                // response model before success is checked.
                                val result = t as BaseModel<CourseListResponse>
                                if (result.success) {
                                    // A server-reported currentPage overwrites the local counter,
                                    // so the next loadMoreData continues from the page the server
                                    // actually returned; if currentPage is absent, the
                                    // requested page is kept.
                                    this@LearnSearchViewModel.page = result.data?.currentPage?.toInt() ?: page
                                    // hasNextPage changes only when the reply carries it;
                                    // otherwise the previous value stays.
                                    result.data?.hasNextPage?.let { this@LearnSearchViewModel.hasNextPage = it }
                                    result.data?.list?.let {
                                        it.forEach { s ->
                                            if (s.whetherStudy == 1) {
                                                // For a course the user has started, each chapter's
                                                // id is compared with
                                                // lastLearnChapterCats.chapterCatsInfoId. For
                                                // example, with chapters "a" and "b" and a
                                                // last-learned id of "b", only "b" is marked as
                                                // learning and gets the learned and total video
                                                // counts.
                                                s.chapterCatsInfoList?.forEach { list ->
                                                    list.id.let { id ->
                                                        if (TextUtils.equals(id, s.lastLearnChapterCats?.chapterCatsInfoId)) {
                                                            list.isLearning = true
                                                            list.learnVideoCount = s.lastLearnChapterCats?.learnVideoCount
                                                            list.videoCount = s.lastLearnChapterCats?.videoCount

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The LiveData value is replaced with this page's list alone,
                                    // so observers get each page separately and must append pages
                                    // themselves during load-more. A reply without data posts
                                    // null.
                                    courseListResponse.value = result.data?.list

                                } else iView?.showMessage(result.message)
                            }

                            // Token codes are passed to the base view model's handler, with the
                            // view's context as an Activity, or null if it is not one.
                            override fun onToken(tokenCode: Int) = onToken(iView?.context as? Activity, tokenCode)
                            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) = onException(e, reason, iView)
                            // Both the loading indicator and the view's network-finished callback
                            // run here for every request.
                            override fun onFinish() {
                                iView?.hideLoading()
                                iView?.finishNetwork()
                            }
                        })
    }

    /**
     * 搜索观星台课程
     */
    fun searchStarCourse (page :Int){
        // Works the same way as searchCourse, with the same page handling and chapter marking, but
        // calls the star course search endpoint.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .searchStarCourses(page.toString(), pageSize.toString(), keyword)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable -> addDispose(disposable)
                    iView?.showLoading() }
                .subscribe(
                        object : DefaultObserverApp<Any>() {
                            override fun onSuccess(t: Any) {
                                val result = t as BaseModel<CourseListResponse>
                                if (result.success) {
                                    // As in searchCourse, the server's currentPage takes priority
                                    // over the requested page.
                                    this@LearnSearchViewModel.page = result.data?.currentPage?.toInt() ?: page
                                    result.data?.hasNextPage?.let { this@LearnSearchViewModel.hasNextPage = it }
                                    result.data?.list?.let {
                                        it.forEach { s ->
                                            if (s.whetherStudy == 1) {
                                                // The chapter the user last learned is found by the
                                                // same id comparison and gets the same flag and
                                                // video counts.
                                                s.chapterCatsInfoList?.forEach { list ->
                                                    list.id.let { id ->
                                                        if (TextUtils.equals(id, s.lastLearnChapterCats?.chapterCatsInfoId)) {
                                                            list.isLearning = true
                                                            list.learnVideoCount = s.lastLearnChapterCats?.learnVideoCount
                                                            list.videoCount = s.lastLearnChapterCats?.videoCount

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // As in searchCourse, the LiveData value is replaced rather
                                    // than appended.
                                    courseListResponse.value = result.data?.list

                                } else iView?.showMessage(result.message)
                            }

                            override fun onToken(tokenCode: Int) = onToken(iView?.context as? Activity, tokenCode)
                            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) = onException(e, reason, iView)
                            // Ends both loading and network state for the star course request.
                            override fun onFinish() {
                                iView?.hideLoading()
                                iView?.finishNetwork()
                            }
                        })
    }

}
