/*
 * Loads course bag lists page by page for a fragment, either by the current grade, city and volume
 * filters or by a course title search, and reports each outcome through listener. The public
 * load-more and refresh methods set the shared page counter before calling one of two private
 * request builders. Both builders send a string parameter map through RetrofitHelper and call
 * onSyncCourses on success, business failure or exception, with a load type chosen from the page
 * number. Failed pages above 1 undo the counter through rollBackPage. Filter values come from the
 * gradeNew and cityNew LiveData, falling back to objects saved in PreferenceUtil.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.CourseBagListBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.ui.home.listener.SyncCourseListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AllCourseFragmentViewModel : BaseViewModelApp<AllCourseFragmentModel>() {
    var oldCourseId: String? = ""
    /**
     * Sent as the rb parameter only when type is 1 and rb is non-null, in both request builders.
     */
    var rb: String? = ""
    /**
     * Search term for recommendCourseListSearch; when it is null the courseTitle key is left out
     * of the request.
     */
    var courseTitle: String?=""
    var buyPage: Int = 1
    var buyPageSize = 5
    /**
     * Sent as pageSize to both endpoints and passed back to the listener with every result.
     */
    var pageSize: Int = 5
    /**
     * Shared by the list and search paths; the refresh methods reset it to 1 and the load-more
     * methods pre-increment it.
     */
    var page: Int = 1

    /**
     * Receives every outcome of both requests; empty results, failures and exceptions arrive as a
     * null list.
     */
    var listener: SyncCourseListener<CourseBagResponse>? = null
    /**
     * Filter flag: 1 sends isHasBuy 0 plus rb; in findAllCourseList any other value sends isHasBuy
     * 1, while the search then sends no isHasBuy at all.
     */
    var type = 0
    //已购买课程包列表
    var buyCourseList = MutableLiveData<List<CourseBagResponse>>()

    //所有课程包列表
    var allCourseList = MutableLiveData<List<CourseBagResponse>>()

    //目前最新所在市数据
    var cityNew = MutableLiveData<SelectLocationResponse.FzdBsCityVOListBean>()

    //目前最新所在年级数据
    var gradeNew = MutableLiveData<Grade>()

    //加载更多
    fun loadMoreData() {
        // The counter moves before the request and is rolled back on failure, so after a
        // failed page 2 the next load-more asks for page 2 again.
        val page = ++this.page
        findAllCourseList(page)
    }

    /**
     * Same pre-increment as loadMoreData, but continues the title search instead of the filtered
     * list.
     */
    fun loadMoreSearchData() {
        val page = ++this.page
        recommendCourseListSearch(page)
    }

    /**
     * Restarts at the first page, so the reply is reported as TYPE_REFRESH_SUCCESS.
     */
    fun refreshData() {
        page = 1
        findAllCourseList(page)
    }

    fun refreshSearchData() {
        page = 1
        recommendCourseListSearch(page)
    }

    /**
     * Undoes a load-more increment only when the failed page is above 1 and is still the current
     * counter value. Example: page 3 becomes 4 in loadMoreData; if page 4 fails, the counter
     * returns to 3. If refreshData had set it to 1 before the failure arrived, 1 differs from 4
     * and nothing changes. Page 1 is never rolled back.
     */
    private fun rollBackPage(page: Int) {
        if (page > 1 && this.page == page) {
            this.page = page - 1
        }
    }
    /**
     * 获取课程包列表
     * @param page  当前页数
     */
    private fun findAllCourseList(page: Int) {
        // The filter getters return empty strings when no grade, city or selected volume is known,
        // so these keys are always sent.
        val map = mutableMapOf<String, String>()
        map["gradeId"] = getGradeId() ?: ""
        map["cityId"] = getCityId() ?: ""
        map["volumeId"] = getVolumeId() ?: ""
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        if (type==1){
            map["isHasBuy"] = "0"
            rb?.let {
                map["rb"] = it
            }
        }else{
            map["isHasBuy"] = "1"
        }

        // doOnSubscribe registers the subscription through addDispose; unlike the search, this
        // request shows no loading indicator.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchRecommendCourseBundles(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Any> { addDispose(it as Disposable) })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseBagListBookResponse>>() {
                override fun onSuccess(response: BaseModel<CourseBagListBookResponse>) {
                    // Inside this observer, type is the load type derived from the page and
                    // shadows the filter field; page 1 maps to refresh, any later page to load
                    // more.
                    val type = if (page == 1) {
                        LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    if (response.success) {
                        // Only a non-empty list updates allCourseList, which then holds just the
                        // latest page; an empty or missing list keeps the old value and the
                        // listener gets null.
                        if (response.data?.list != null && response.data?.list!!.size > 0) {
                            allCourseList?.value= response.data?.list
                            listener?.onSyncCourses(
                                type,
                                pageSize,
                                response.data?.list
                            )
                        } else {
                            listener?.onSyncCourses(
                                type,
                                pageSize,
                                null
                            )
                        }
                    } else {
                        // A business failure shows the server message and undoes the page
                        // increment before notifying with null.
                        iView?.showMessage(response.message)
                        rollBackPage(page)
                        listener?.onSyncCourses(
                            type,
                            pageSize,
                            null
                        )
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Lets the base onException show the error, then rolls back the page and
                    // reports null with the same page-based load type as the success path.
                    onException(e, reason, iView)
                    rollBackPage(page)
                    val type = if (page == 1) {
                        LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    listener?.onSyncCourses(
                        type,
                        pageSize,
                        null
                    )
                }

                override fun onFinish() {

                }

                // The context is passed only when it is an Activity; otherwise the base onToken
                // receives null.
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
    /**
     * 获取年级id
     */
    fun getGradeId():String{
        // Prefers the live grade and falls back to the one saved under
        // course_grade_for_sync_course; returns an empty string when neither exists or the id is
        // null.
        var grade=gradeNew.value
        if (grade==null){
            grade= PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
        }
        val id = grade?.id
        if (id!=null){
            return id
        }else{
            return ""
        }
    }
    /**
     * 获取城市id
     */
    fun getCityId():String{
        // Same fallback order as getGradeId, using the saved city object; an empty string is
        // returned only when no city is found.
        var city=cityNew.value
        if (city==null){
            city=PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?
        }
        if (city!=null){
            return city.cityId.toString()
        }else{
            return ""
        }
    }
    /**
     * 获取教材id
     */
    fun getVolumeId():String{
        // Returns the id of the first volume in the grade's list marked selected, or an empty
        // string when there is no grade, no list or no selection.
        var grade=gradeNew.value
        if (grade==null){
            grade= PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
        }
        if (grade?.volumeList!=null){
            for ( stud:Grade.VolumeBean in grade?.volumeList!!) {
                if (stud.isSelected){
                    return stud.id.toString()
                }
            }
        }
        return ""
    }
    /**
     * 根据课程标题查询课程包列表信息
     * @param page  当前页数
     */
    private fun recommendCourseListSearch(page: Int) {
        // Unlike findAllCourseList, the search sends no grade, city or volume filters.
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        courseTitle?.let {
            map["courseTitle"] = it
        }
        if (type==1){
            map["isHasBuy"] = "0"
            rb?.let {
                map["rb"] = it
            }
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .searchRecommendCourses(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Any> {
                // The loading indicator shown here is hidden again in onFinish, which runs after
                // the request ends.
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<CourseBagListBookResponse>>() {
                override fun onSuccess(response: BaseModel<CourseBagListBookResponse>) {
                    val type = if (page == 1) {
                        LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    if (response.success) {
                        if (response.data?.list != null && response.data?.list!!.size > 0) {
                            allCourseList?.value = response.data?.list
                            listener?.onSyncCourses(
                                type,
                                pageSize,
                                response.data?.list
                            )
                        } else {
                            listener?.onSyncCourses(
                                type,
                                pageSize,
                                null
                            )
                        }
                    } else {
                        iView?.showMessage(response.message)
                        rollBackPage(page)
                        listener?.onSyncCourses(
                            type,
                            pageSize,
                            null
                        )
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                    rollBackPage(page)
                    val type = if (page == 1) {
                        LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    listener?.onSyncCourses(
                        type,
                        pageSize,
                        null
                    )
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
