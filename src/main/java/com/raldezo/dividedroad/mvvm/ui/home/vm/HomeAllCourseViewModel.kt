/*
 * Fetches pages of course bags through fetchLearningCourseBags and hands each result to
 * buyCourseList and the listener. Refresh resets buyPage to 1 and load-more advances it. Both go
 * through findBuyCourseList, which registers the request's disposable, shows loading until the
 * request finishes, and labels the result as refresh or load-more from the requested page number.
 * When a later page fails, buyPage is stepped back so the next load-more asks for the same page
 * again. The city, grade and volume getters prefer the LiveData selection and fall back to objects
 * saved in PreferenceUtil, returning an empty string when neither exists.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.BuildConfig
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
import com.raldezo.dividedroad.mvvm.ui.home.listener.HomeAllCourseListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil

import java.net.UnknownHostException

class HomeAllCourseViewModel : BaseViewModelApp<HomeAllCourseModel>() {

    var listener: HomeAllCourseListener? = null

    /**
     * 1-based number of the last requested page; buyPageSize is the page size sent with every
     * request.
     */
    var buyPage = 1
    var buyPageSize = 5

    var page = 1
    /**
     * Passed as the count to the listener when a page comes back empty or fails; it is not sent to
     * the server.
     */
    var pageSize = 3

    /**
     * Holds only the most recent non-empty page, not an accumulation; empty or failed pages leave
     * it unchanged.
     */
    var buyCourseList: MutableLiveData<List<CourseBagResponse>?> = MutableLiveData()
    var allCourseList: MutableLiveData<List<CourseBagResponse>?> = MutableLiveData()

    /**
     * When set, these take precedence over the saved selections in the getters below.
     */
    var cityNew: MutableLiveData<SelectLocationResponse.FzdBsCityVOListBean?> = MutableLiveData()
    var gradeNew: MutableLiveData<Grade?> = MutableLiveData()

    fun loadMoreBuyCourseData(hasOffLine: Boolean = false) {
        // Increments before the request; a failed request steps buyPage back to the last loaded
        // page.
        findBuyCourseList(++buyPage, hasOffLine)
    }

    fun refreshBuyCourseData(hasOffLine: Boolean = false) {
        buyPage = 1
        findBuyCourseList(buyPage, hasOffLine)
    }

    /**
     * hasOffLine sends "1" as its flag argument when true and null otherwise.
     */
    private fun findBuyCourseList(curPage: Int, hasOffLine: Boolean = false) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchLearningCourseBags(curPage.toString(), buyPageSize.toString(), if(hasOffLine) "1" else null)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { this@HomeAllCourseViewModel.addDispose(it);iView?.showLoading() }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(model: BaseModel<*>) {
                        // The type depends only on curPage: a refresh asks for page 1 and gets
                        // TYPE_REFRESH_SUCCESS, while a load-more from buyPage 2 asks for page 3
                        // and gets TYPE_LOAD_MORE_SUCCESS.
                        val type = if (curPage == 1)
                            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                        else
                            LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS

                        if (model.success) {
                            // A null or empty list is treated as no more data: the listener gets
                            // an empty list, buyCourseList keeps its old value, and buyPage is not
                            // stepped back.
                            if ((model.data as CourseBagListBookResponse?)?.list != null && (model.data as CourseBagListBookResponse?)?.list!!.size > 0) {
                                buyCourseList?.setValue((model.data as CourseBagListBookResponse?)?.list)
                                // Reports buyPageSize, matching the items per page requested.
                                listener?.onCourseListLoaded(type, buyPageSize, (model.data as CourseBagListBookResponse?)?.list)
                            } else {
                                listener?.onCourseListLoaded(type, pageSize, ArrayList())
                            }
                        } else {
                            iView?.showMessage(model.message)
                            // Steps back only if no newer request moved buyPage in the meantime:
                            // page 3 failing with buyPage still 3 leaves it at 2, but if a refresh
                            // already reset it to 1 it stays 1.
                            if (curPage > 1 && buyPage == curPage) buyPage--
                            listener?.onCourseListLoaded(type, pageSize, ArrayList())
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // An unresolvable host is taken as no network connection.
                        val isNetworkUnconnected: Boolean = e is UnknownHostException
                        if(isNetworkUnconnected){
                            if(BuildConfig.DEBUG){
                            }
                        }
                        e.printStackTrace()
                        super.onException(e, reason, iView)
                        if (curPage > 1 && buyPage == curPage) buyPage--
                        val type =
                                if (curPage == 1)
                                    LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                                else
                                    LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS

                        if(isNetworkUnconnected){
                            // -1 in the size slot marks the no-network case apart from other
                            // exceptions, which pass pageSize.
                            listener?.onCourseListLoaded(type, -1, ArrayList())
                        }else{
                            listener?.onCourseListLoaded(type, pageSize, ArrayList())
                        }
                    }

                    override fun onToken(code: Int) {
                        // The view's context is passed only if it is an Activity, otherwise null.
                        super.onToken(iView?.context as? Activity?, code)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    fun getCityId(): String {
        // Example: with cityNew unset and a saved city, that city's cityId is returned as a
        // string; with neither, the result is an empty string.
        return (cityNew.value ?: PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?)?.run { cityId.toString() } ?: ""
    }

    fun getGradeId(): String {
        // A grade whose id is null also yields an empty string.
        return (gradeNew.value ?: PreferenceUtil.getObject("course_grade") as Grade?)?.run { id?:"" }?:""
    }

    fun getVolumeId(): String {
        val grade = gradeNew.value ?: PreferenceUtil.getObject("course_grade") as Grade?
        if (grade?.volumeList != null) {
            // Returns the id of the first selected volume; no volume list or no selected volume
            // gives an empty string.
            grade?.volumeList!!.forEach { if (it.isSelected) return it.id }
        }
        return ""
    }

}
