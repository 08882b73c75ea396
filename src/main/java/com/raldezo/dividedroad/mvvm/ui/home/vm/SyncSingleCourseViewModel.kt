/*
 * Loads a list of subject tabs and page-by-page textbook lists for a course screen. The lists come
 * in two forms: filtered by a subject sort id, or searched by a course-title keyword. Grade,
 * volume and city ids come from LiveData that the screen sets after a switch; while that LiveData
 * is empty, the ids come from objects stored in PreferenceUtil. Each textbook request builds a
 * string map from the shared page, pageSize, type, rb and isExperience fields. Results go to
 * dataList and to the SyncCourseListener, together with a refresh or load-more type chosen from
 * the page number. Callers set currentSortId or courseTitle, call a refresh method to reset page
 * to 1, then call the matching load-more method to step it.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.SubjectSortInfo
import com.raldezo.dividedroad.mvvm.entity.TextBook
import com.raldezo.dividedroad.mvvm.ui.home.listener.SyncCourseListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.HashMap

/**
 * Holds the paging and filter state that both list requests share; page is reset by the refresh
 * methods and stepped by the load-more methods.
 */
class SyncSingleCourseViewModel : BaseViewModelApp<SyncSingleCourseModel>() {
    /**
     * When 1, both list requests add isHasBuy=0 and, if rb is non-null, an rbCost entry.
     */
    var type: Int = 0
    var buyPage = 1
    var buyPageSize = 5
    var page: Int = 1
    /**
     * Sent as pageSize on every list request and passed back to the listener unchanged with every
     * result.
     */
    var pageSize: Int = 10
    /**
     * Makes gradeId read the trial-course preference key, adds isExperience=1 to list requests,
     * and sends 1 instead of 0 to the tab request.
     */
    var isExperience: Boolean = false
    var listener: SyncCourseListener<TextBook>? = null
    /**
     * Subject sort id used by refreshData and loadMoreData; when null, the sortId key is left out
     * of the request map.
     */
    var currentSortId: String? = null
    /**
     * Receives only non-empty pages; an empty or failed page leaves the previous value in place.
     */
    var dataList: MutableLiveData<List<TextBook>> = MutableLiveData()
    /**
     * Set when the user picks a different city; while its value is null, cityId reads the stored
     * preference object instead.
     */
    var cityNew: MutableLiveData<SelectLocationResponse.FzdBsCityVOListBean> = MutableLiveData()
    /**
     * Set when the user picks a different grade; while its value is null, gradeId and volumeId
     * fall back to stored preference objects.
     */
    var gradeNew: MutableLiveData<Grade> = MutableLiveData()
    var textbookTab: MutableLiveData<List<SubjectSortInfo>> = MutableLiveData()

    var oldCourseId: String? = ""
    /**
     * Sent as rbCost only when type is 1.
     */
    var rb: String? = ""
    /**
     * Sent as courseTitle by the keyword search requests; when null, the key is omitted.
     */
    var courseTitle: String? = ""//关键词搜索学科

    /**
     * Returns the picked city id as text, else the stored one, else an empty string when neither
     * exists.
     */
    val cityId: String
        get() {
            //是否切换地区
            var itemBean = cityNew.value
            if (itemBean == null) {
                itemBean = PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?
            }
            return itemBean?.let { it.cityId.toString() } ?: ""
        }

    /**
     * The stored fallback key depends on isExperience; with no grade anywhere the result is an
     * empty string, which is still sent as gradeId.
     */
    val gradeId: String
        get() {
            //是否切换年级
            var itemBean = gradeNew.value
            if (itemBean == null) {
                if (isExperience) {//体验教材,获取最新数据
                    itemBean = PreferenceUtil.getObject("course_grade_for_trail_course") as Grade?
                } else {
                    //获取最新数据
                    itemBean = PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
                }
            }
            return itemBean?.id ?: ""
        }

    /**
     * Returns the id of the first volume marked selected in the current or stored grade. It
     * returns an empty string when there is no grade, no volume list or no selected volume. Unlike
     * gradeId, it reads only the sync-course key, whatever isExperience is.
     */
    val volumeId: String
        get() {
            //是否切换年级
            var itemBean = gradeNew.value
            if (itemBean == null) {
                itemBean = PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
            }
            if (itemBean?.volumeList != null) {
                // The non-local return inside forEach leaves the getter at the first selected
                // volume, so any later selected ones are ignored.
                itemBean?.volumeList!!.forEach {
                    if (it.isSelected) {
                        return it.id
                    }
                }
            }
            return ""
        }

    /**
     * 加载textbooktab数据
     */
    fun getTextBookTab(gradeId: String = this.gradeId) {
        // The default gradeId is evaluated at call time, so it reflects the latest picked or
        // stored grade; volumeId is read fresh from its getter.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSubjectSortList(gradeId, volumeId, if (isExperience) 1 else 0)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    // Registers the subscription with the base view model and shows loading before
                    // the request starts; hideLoading in onFinish pairs with it.
                    addDispose(t)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<List<SubjectSortInfo>>>() {
                override fun onSuccess(t: BaseModel<List<SubjectSortInfo>>) {
                    // A failed business result shows the server message and leaves textbookTab
                    // unchanged.
                    if (t.success) {
                        textbookTab.value = t.data
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    // Unknown errors also pass the throwable's message to showMessageCode; other
                    // reasons show only their text.
                    when (reason) {
                        ExceptionReason.UNKNOWN_ERROR -> iView?.showMessageCode(
                            reason.text,
                            e.message
                        )
                        else -> iView?.showMessage(reason.text)
                    }
                }

                override fun onToken(responseBodyCode: Int) {
                    // The as? cast passes null when the view's context is not an Activity.
                    super.onToken(iView?.context as? Activity, responseBodyCode)
                }
            })
    }

    /**
     * Builds the subject-filtered request; gradeId and volumeId are read through the getters on
     * each call, so switching grade between pages changes the later pages.
     */
    private fun singleSubjectList(sortId: String?, page: Int) {//查询单个学科列表
        val map: MutableMap<String, String> = HashMap()
        sortId?.let {
            map.put("sortId", it)
        }
        map.put("gradeId", gradeId)
        map.put("volumeId", volumeId)
        map.put("page", page.toString())
        map.put("pageSize", pageSize.toString())
        if (type == 1) {
            map.put("isHasBuy", "0")
            rb?.let { map.put("rbCost", it.toString()) }
        }

        if (isExperience) {
            map.put("isExperience", "1")
        }

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSingleSubjectTextbooks(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    addDispose(t)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(t: BaseModel<*>) {
                    // The page parameter captured here shadows the field, so the load type matches
                    // the requested page: page 1 gives a refresh, page 3 a load-more.
                    val pullType = if (page == 1) {
                        LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    if (t.success) {
                        // A null list and an empty list are treated alike: the listener gets null
                        // and dataList is not updated.
                        if ((t.data as BaseListModel<*>?)?.list as List<TextBook>? != null
                            && ((t.data as BaseListModel<*>?)?.list as List<TextBook>?)?.size!! > 0
                        ) {
                            dataList.value = (t.data as BaseListModel<*>?)?.list as List<TextBook>?
                            listener?.onSyncCourses(
                                pullType, pageSize,
                                ((t.data as BaseListModel<*>?)?.list as List<TextBook>?)
                            )
                            // Returning here skips the null notification below, so the listener is
                            // called exactly once per success.
                            return
                        }
                        listener?.onSyncCourses(pullType, pageSize, null)
                    } else {
                        iView?.showMessage(t.message)
                        listener?.onSyncCourses(pullType, pageSize, null)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    // Hands the error to the three-argument onException with the current view,
                    // then notifies the listener with a null list, using the same page-based type
                    // as onSuccess.
                    onException(e, reason, iView)
                    val loadType = if (page == 1) {
                        LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    listener?.onSyncCourses(loadType, pageSize, null)
                }

                override fun onToken(responseBodyCode: Int) {
                    super.onToken(iView?.context as? Activity, responseBodyCode)
                }
            })
    }

    /**
     * Keyword search variant: sends courseTitle instead of sortId, gradeId and volumeId, and calls
     * fetchTextbookSubjects; its callbacks mirror the subject list.
     */
    private fun singleSubjectList(page: Int) {//根据关键词搜索学科列表
        val map: MutableMap<String, String> = HashMap()
        courseTitle?.let {
            map.put("courseTitle", it)
        }
        map.put("page", page.toString())
        map.put("pageSize", pageSize.toString())
        if (type == 1) {
            map.put("isHasBuy", "0")
            rb?.let { map.put("rbCost", it.toString()) }
        }
        if (isExperience) {
            map.put("isExperience", "1")
        }

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTextbookSubjects(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    addDispose(t)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                override fun onSuccess(t: BaseModel<*>) {
                    var loadType: LoadType? = null
                    // Same rule as the subject list: page 1 is reported as a refresh, any other
                    // page as a load-more.
                    if (page == 1) {
                        loadType = LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        loadType = LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    if (t.success) {
                        // As above, an empty page reaches the listener as null and keeps the old
                        // dataList value.
                        if ((t.data as BaseListModel<*>?)?.list as List<TextBook>? != null
                            && ((t.data as BaseListModel<*>?)?.list as List<TextBook>?)?.size!! > 0
                        ) {
                            dataList.value = (t.data as BaseListModel<*>?)?.list as List<TextBook>?
                            listener?.onSyncCourses(
                                loadType, pageSize,
                                ((t.data as BaseListModel<*>?)?.list as List<TextBook>?)
                            )
                            return
                        }
                        listener?.onSyncCourses(loadType, pageSize, null)
                    } else {
                        iView?.showMessage(t.message)
                        listener?.onSyncCourses(loadType, pageSize, null)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    // Reports the error through the view, then gives the listener a null list so
                    // it still hears back for this page.
                    onException(e, reason, iView)
                    val loadType = if (page == 1) {
                        LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    listener?.onSyncCourses(loadType, pageSize, null)
                }

                override fun onToken(responseBodyCode: Int) {
                    super.onToken(iView?.context as? Activity, responseBodyCode)
                }
            })
    }

    fun loadMoreData() {
        // Increments before requesting, so after refreshData sets page 1, the first call asks for
        // page 2 and reports it as a load-more.
        page = page + 1
        singleSubjectList(currentSortId, page)
    }

    fun loadMoreSearchData() {
        // Steps the same page field as loadMoreData, so mixing search and subject paging continues
        // one shared count.
        page = page + 1
        singleSubjectList(page)
    }

    fun refreshData() {
        // Resets to page 1 so the result is reported as a refresh and replaces dataList when it is
        // non-empty.
        page = 1
        singleSubjectList(currentSortId, page)
    }

    fun refreshSearchData() {
        // Resets the shared page before a new keyword search; set courseTitle first, since it is
        // read when the map is built.
        page = 1
        singleSubjectList(page)
    }

}
