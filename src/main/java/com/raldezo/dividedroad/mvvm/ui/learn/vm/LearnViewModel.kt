/*
 * A view model that loads learning data through the Retrofit ServiceApi. Each method builds an
 * RxJava chain that registers its disposable with addDispose on subscribe and hands the reply to a
 * DefaultObserverApp. Results reach the screen in one of three ways: MutableLiveData fields set
 * with setValue, the shared courseList filled page by page, or a callback the caller passes in.
 * Replies the server marks unsuccessful show its message through iView, token codes go to the base
 * onToken, and exceptions go to the base handler. getCourseListByDate keeps page as state across
 * calls, so a first-page call has to come before any call that steps forward.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.CheckLearningCardNumberResponse
import com.raldezo.dividedroad.mvvm.entity.CourseListCountResponse
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class LearnViewModel: BaseViewModelApp<LearnModel>() {

    /**
     * Page number of the most recent calendar course request. It starts at 1, a first-page load
     * resets it, and each later load moves it forward by one.
     */
    private var page: Int = 1
    /**
     * Set only by a successful calendar page reply; a missing value becomes 0.
     */
    var totalCount: Int = 1
    /**
     * Set only by a successful calendar page reply; a missing value becomes false.
     */
    var hasNextPage: Boolean = false

    /**
     * Rows gathered across calendar pages. It is cleared only when a successful first-page reply
     * arrives, so the old rows stay in place while that request is in flight.
     */
    var courseList: MutableList<CourseListResponse.CourseBagInfo> = mutableListOf()
    var courseListCountResponse: MutableLiveData<CourseListCountResponse> = MutableLiveData()

    /**
     * One LiveData for each star value starCourseCount can publish; only stars 0, 1, 2 and 4 have
     * a field.
     */
    var starCourseCount0: MutableLiveData<Int> = MutableLiveData()
    var starCourseCount1: MutableLiveData<Int> = MutableLiveData()
    var starCourseCount2: MutableLiveData<Int> = MutableLiveData()
    var starCourseCount4: MutableLiveData<Int> = MutableLiveData()


    var checkLearningCardNumberResponse: MutableLiveData<CheckLearningCardNumberResponse> = MutableLiveData()
    /**
     * Asks for the learning card status and publishes the reply's data on success; on failure it
     * shows the server message instead.
     */
    fun  checkLearningCardNumber() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchLearningCardStatus()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<CheckLearningCardNumberResponse>>() {

                override fun onSuccess(response: BaseModel<CheckLearningCardNumberResponse>) {
                    if (response.success) {
                        checkLearningCardNumberResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    // The safe cast gives null when iView is null or its context is not an
                    // Activity, and that null is handed on to the base handler.
                    super.onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }
            })
    }

    fun courseListCount() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseListCount()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<CourseListCountResponse>>() {

                override fun onSuccess(response: BaseModel<CourseListCountResponse>) {
                    if (response.success) {
                        courseListCountResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }
            })
    }


    /**
     * Worked example: a call with firstPage true sets page to 1 and requests page 1. A later call
     * with false requests page 2. If that page fails, page drops back to 1, so the next call with
     * false asks for page 2 again.
     */
    fun getCourseListByDate(date: String, firstPage: Boolean) {

        if (firstPage) {
            page = 1
        } else {
            page++
        }
        // Captures the page this call asked for, so a rollback happens only if no later call has
        // moved page since. For example, two quick calls with false raise page to 3; when page 2
        // then fails, the handler sees 3, which is not 2, and leaves page alone.
        val requestPage = page

        // The page size is fixed at 5 rows.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCalendarCourses(date, page, 5)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                // The loading indicator shown here is hidden in onSuccess, onToken and onFinish,
                // so a single request can call hideLoading more than once.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<CourseListResponse>>() {

                override fun onSuccess(response: BaseModel<CourseListResponse>) {
                    iView?.hideLoading()
                    if (response.success) {
                        // Totals come from this page's reply alone, so they are overwritten on
                        // every successful page.
                        totalCount = response.data?.totalCount ?: 0
                        hasNextPage = response.data?.hasNextPage ?: false
                        // A first-page load means a fresh query, so the old rows are dropped first;
                        // later pages append. A failed or unsuccessful page moves page back, so the
                        // next load asks for it again.
                        if (firstPage) {
                            courseList.clear()
                        }
                        // A null list leaves courseList as it is after any clear, so a first page
                        // with no list ends up empty.
                        response.data?.list?.let { courseList.addAll(it) }
                    } else {
                        if (!firstPage && page == requestPage) page--
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    if (!firstPage && page == requestPage) page--
                    iView?.hideLoading()
                    super.onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // finishNetwork comes after hideLoading so the view ends its refresh state
                    // once loading is gone.
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    if (!firstPage && page == requestPage) page--
                    super.onException(e, reason, iView)
                }
            })

    }

    /**
     * Hands the day strings that fetchCalendarDays returns for the given year and month to
     * onSuccess. The callback runs only when the reply is marked successful; otherwise the server
     * message is shown and the callback is never called.
     */
    fun getCoursePurchasedDate(year: String, month: String, onSuccess: (List<String>) -> Unit) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCalendarDays(year, month)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<String>>>() {

                override fun onSuccess(response: BaseModel<List<String>>) {
                    iView?.hideLoading()
                    if (response.success) {
                        onSuccess.invoke(response.data!!)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    iView?.hideLoading()
                    super.onToken(iView?.getContext() as? Activity, code)
                }

                // Unlike the list and count requests, this one only hides loading and does not
                // call finishNetwork.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }
            })
    }

    /**
     * Same flow as getCoursePurchasedDate but without arguments; the year strings go to onSuccess
     * only on a successful reply.
     */
    fun getCoursePurchasedYears(onSuccess: (List<String>) -> Unit) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).let { apiService ->
            apiService.fetchCalendarYears()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<List<String>>>() {

                    override fun onSuccess(response: BaseModel<List<String>>) {
                        iView?.hideLoading()
                        if (response.success) {
                            onSuccess.invoke(response.data!!)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        iView?.hideLoading()
                        super.onToken(iView?.getContext() as? Activity, code)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        super.onException(e, reason, iView)
                    }
                })
        }
    }

    /**
     * Starts two independent requests, the course totals and the star 0 count. Their replies may
     * arrive in either order.
     */
    fun refreshData() {
        courseListCount()
        starCourseCount(0)
    }

    /**
     * Sends star as a string and routes the reply to the field matching that value. A star with no
     * matching branch, such as 3, is still requested, but no field is updated.
     */
    fun starCourseCount(star: Int) {

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchStarCourseCount("$star")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d -> addDispose(d) }
            .subscribe(object : DefaultObserverApp<BaseModel<Int>>() {
                override fun onSuccess(response: BaseModel<Int>) {
                    if (response.success) {
                        when (star) {
                            0 -> starCourseCount0.setValue(response.data)
                            1 -> starCourseCount1.setValue(response.data)
                            2 -> starCourseCount2.setValue(response.data)
                            4 -> starCourseCount4.setValue(response.data)
                        }
                    } else iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }
            })
    }

}
