/*
 * Drives the synchronized-course home screen. It pages two course-bag lists: the purchased list,
 * and the recommended list, which is filtered by the current grade, city and volume. It also
 * checks or saves a cover-explain flag and handles the confirm, detail and log requests for one
 * fixed protocol. Each request follows the same chain: it registers its Disposable with
 * addDispose, optionally shows the view's loading state, and routes results to LiveData fields or
 * to the listener. The two page counters and the cityNew and gradeNew selections are the shared
 * state; the selections fall back to values saved in preferences.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse.FzdBsCityVOListBean
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.CourseBagListBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.entity.UserProtocolLogResponse
import com.raldezo.dividedroad.mvvm.ui.home.listener.HomeAllCourseListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

//同步课
class HomeSyncCourseViewModel : BaseViewModelApp<HomeSyncCourseModel>() {
    /** 页数，主要用作上拉加载、下拉刷新. */
    var page = 1
    /** 每页显示的条数. */
    var pageSize = 3
    /**
     * Holds the last non-empty page of purchased course bags, not an accumulated list; the
     * listener receives every page, including empty ones.
     */
    var buyCourseList:MutableLiveData<List<CourseBagResponse>> = MutableLiveData()
    /** 课程包列表. */
    var allCourseList: MutableLiveData<List<CourseBagResponse>> = MutableLiveData()
    /**
     * Page counter for the purchased list. Only refreshBuyCourseData resets it to 1.
     */
    var buyPage = 1
    /**
     * Number of purchased items requested per page; it is also passed to the listener with each
     * result.
     */
    var buyPageSize = 5
    //最新选的地区、年级
    var cityNew:MutableLiveData<FzdBsCityVOListBean> = MutableLiveData()
    /**
     * When this is unset, gradeId and volumeId fall back to the grade stored under
     * "course_grade_for_sync_course".
     */
    var gradeNew:MutableLiveData<Grade> = MutableLiveData()
    /**
     * Set to true or false only by checkCoverExplain, depending on the response's success flag.
     */
    var coverExplainState:MutableLiveData<Boolean> = MutableLiveData()

    //	用户-协议-协议ID
    var protocolId = "01a440a623c2baedcc31cbe5fa6cc111"
    //	用户-协议-记录用户确认协议时间
    var userProtocolLogResponse:MutableLiveData<UserProtocolLogResponse> = MutableLiveData()
    //	用户-协议-根据协议ID查询详情
    var fzdProtocolTypeDetail:MutableLiveData<String> = MutableLiveData()

    /**
     * Receives every page outcome from both list requests, including failures, as an empty list.
     * When it is null, results reach only the LiveData fields.
     */
    var listener:HomeAllCourseListener?=null

    val cityId:String
    get(){
       // A choice made in this session takes precedence over the persisted one. If neither exists,
       // the id becomes an empty string.
       val cityInfo=cityNew.value?:(PreferenceUtil.getObject("course_city_for_sync_course") as FzdBsCityVOListBean?)
        // For example, a city whose cityId is 310 yields "310". A missing city or a null cityId
        // yields "".
        return cityInfo?.cityId?.toString()?:""
    }

    val gradeId:String
        get(){
            // This uses the same preference fallback as cityId, so both getters reflect one
            // consistent selection source.
            val gradeInfo=gradeNew.value?:(PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?)
            return gradeInfo?.id?:""
        }

    /**
     * Scans the volume list of the current grade and returns the id of the first entry marked
     * selected. For example, with volumes [A unselected, B selected, C selected] it returns B's
     * id.
     */
    val volumeId:String
        get(){
            val gradeInfo=gradeNew.value?:(PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?)
            if(gradeInfo?.volumeList!=null){
                gradeInfo?.volumeList!!.forEach {
                    if(it.isSelected){
                        return it.id
                    }
                }
            }
            // Reached when there is no grade, the grade has no volume list, or no volume is
            // selected; the request then sends an empty volumeId.
            return ""
        }

    fun refreshBuyCourseData() {
        // Resetting to 1 makes the response be reported as TYPE_REFRESH_SUCCESS, because the load
        // type is derived from pageNumber == 1.
        buyPage=1
        findBuyCourseList(buyPage)
    }

    fun loadMoreBuyCourseData() {
        // The counter advances before the request is sent. For example, from buyPage 1 this
        // requests page 2.
        findBuyCourseList(++buyPage)
    }

    private fun findBuyCourseList(pageNumber: Int) {
        // The page and page size go to the API as strings, and the third argument is null.
        // handleResult then processes the raw response before it reaches the observer.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchLearningCourseBags(
            pageNumber.toString(),buyPageSize.toString(),null
        ).compose(RetrofitUtils.handleResult())
                .doOnSubscribe(object : Consumer<Any> { override fun accept(t: Any) {
                    // Registering the subscription lets the base view model dispose of it together
                    // with the other pending requests.
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
                }).subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(t: Any) {
                        // This is an unchecked cast. The generic type is assumed to be
                        // CourseBagListBookResponse.
                        var t=t as BaseModel<CourseBagListBookResponse?>
                        // Page 1 means refresh and any later page means load more. The listener
                        // uses this to choose between replacing the list and appending to it.
                        val loadType =
                            if ((pageNumber == 1)) LoadType.TYPE_REFRESH_SUCCESS else LoadType.TYPE_LOAD_MORE_SUCCESS
                        if (t!=null&&t.success) {
                            // A null or empty list is reported as an empty page, and the
                            // buyCourseList LiveData keeps its previous value.
                            if (t.data?.list == null||t.data?.list?.size!! <=
                                0
                            ) {

                                listener?.onCourseListLoaded(loadType,buyPageSize,
                                    ArrayList()
                                )

                                return
                            }
                            // Each non-empty page replaces the LiveData value, so observers see
                            // only the newest page.
                            buyCourseList?.value = t.data?.list
                            listener?.onCourseListLoaded(loadType,buyPageSize,
                                t.data?.list
                            )

                        } else {

                            // When the server reports failure, the message is shown and the
                            // listener still gets an empty page, so the loading state can end.
                            iView?.showMessage(t.message)
                            listener?.onCourseListLoaded(loadType,buyPageSize,
                                ArrayList()
                            )
                        }
                    }

                    // This runs after either success or exception and clears the loading indicator
                    // that was shown in doOnSubscribe.
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(t: Int) {
                        // The token code is passed on together with the view's context, but only
                        // when that context is an Activity; otherwise null is passed.
                        onToken(iView?.context as? Activity,t)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason){
                        onException(e, reason, iView)
                        // Even on an exception, the listener receives the same success type with
                        // an empty list rather than a separate failure type.
                        val loadType =
                            if ((pageNumber == 1)) LoadType.TYPE_REFRESH_SUCCESS else LoadType.TYPE_LOAD_MORE_SUCCESS
                        listener?.onCourseListLoaded(loadType,buyPageSize,
                            ArrayList()
                        )
                    }
                })
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        page = 1
        // Recomputes the request parameters from the current grade, city and volume, starting at
        // page 1.
        findAllCourseList(page)
    }

    /**
     * 上拉加载数据
     */
    fun loadMoreData() {
        // The pre-increment sends the next page number; the counter stays advanced even if that
        // request fails.
        findAllCourseList(++page)
    }

    //获取所有课程列表
    private fun findAllCourseList(pageNumbers: Int) {
        // The parameters are built from the getters at call time, so a selection change affects
        // only later requests. Selections that are absent are sent as empty strings.
        var map= HashMap<String,String>()
        map["gradeId"]=gradeId
        map["cityId"]=cityId
        map["volumeId"]=volumeId
        map["page"]=pageNumbers.toString()
        map["pageSize"]=pageSize.toString()
        // Requests recommended course bundles with the filter map; the response is handled exactly
        // like the purchased list.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchRecommendCourseBundles(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> { override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            }).subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    t as BaseModel<CourseBagListBookResponse?>
                    val loadType =
                        if ((pageNumbers == 1)) LoadType.TYPE_REFRESH_SUCCESS else LoadType.TYPE_LOAD_MORE_SUCCESS
                    // Unlike the purchased list, this branch does not null-check t before reading
                    // success.
                    if (t.success) {
                        if (t.data?.list == null||t.data?.list?.size!! <=
                            0
                        ) {

                            // An empty or missing list leaves allCourseList unchanged and tells
                            // the listener that this page had no items.
                            listener?.onCourseListLoadFinished(loadType,pageSize,ArrayList())
                            return
                        }
                        // Each non-empty page replaces the value; appending pages is left to the
                        // listener.
                        allCourseList?.value = t?.data?.list
                        listener?.onCourseListLoadFinished(loadType,pageSize,t?.data?.list)

                    } else {

                        iView?.showMessage(t.message)
                        listener?.onCourseListLoadFinished(loadType,pageSize,ArrayList())
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(t: Int) {
                    onToken(iView?.context as? Activity,t)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                    val loadType =
                        if ((pageNumbers ?: 1) == 1) LoadType.TYPE_REFRESH_SUCCESS else LoadType.TYPE_LOAD_MORE_SUCCESS
                    // A failure is reported with the same success load type and an empty list, so
                    // the UI can stop its refresh or load-more indicator.
                    listener?.onCourseListLoadFinished(loadType,pageSize,ArrayList())
                }
            })
    }

    fun saveCoverExplain() {
        var map= HashMap<String,String>()

        // Sends an empty map and does not show the loading indicator. The response is read as
        // BaseModel<Boolean?>.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchRecommendCourseBundles(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> { override fun accept(t: Any) {
                addDispose(t as Disposable)
            }
            }).subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    t as BaseModel<Boolean?>
                    // Only failure produces visible output, as a message; success updates no
                    // state.
                    if(!t.success){
                        iView?.showMessage(t.message)
                    }

                }

                // Left empty because this request never showed a loading indicator.
                override fun onFinish() {
                }


                override fun onToken(t: Int) {
                    onToken(iView?.context as? Activity,t)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)

                }
            })
    }

    fun checkCoverExplain() {
        var map= HashMap<String,String>()

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchRecommendCourseBundles(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                }
            }).subscribe(object : DefaultObserverApp<Any>() {
                // The response body's Boolean data is not read; only the success flag decides
                // coverExplainState.
                override fun onSuccess(t: Any) {
                    t as BaseModel<Boolean?>
                    if (t.success) {
                        coverExplainState.value = true
                    } else {
                        // The flag is set to false before the message is shown, so observers react
                        // even when the view is gone.
                        coverExplainState.value = false
                        iView?.showMessage(t.message)
                    }

                }

                override fun onFinish() {
                }

                override fun onToken(t: Int) {
                    onToken(iView?.context as? Activity,t)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    //	用户-协议-用户确认协议
    fun fzdProtocolConfirm() {
        var map= HashMap<String,String>()
        map["protocolId"]=protocolId
        // Sends protocolId as the only parameter. On success nothing else is updated.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).confirmProtocol(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> { override fun accept(t: Any) {
                addDispose(t as Disposable)
                iView?.showLoading()
            }
            }).subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    t as BaseModel<Boolean?>
                    if (!t.success) {
                        iView?.showMessage(t.message)
                    }

                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(t: Int) {
                    onToken(iView?.context as? Activity,t)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    //	用户-协议-根据协议ID查询详情
    fun fzdProtocolTypeDetail() {
        // Fetches the content of the same fixed protocol; a successful response posts its data
        // string, which may be null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchProtocolContent(protocolId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                    iView?.showLoading()
                }
            }).subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    t as BaseModel<String?>
                    // On failure the previous detail value is kept and only a message is shown.
                    if (t.success) {
                        fzdProtocolTypeDetail.value = t.data
                    } else {
                        iView?.showMessage(t.message)
                    }

                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(t: Int) {
                    onToken(iView?.context as? Activity,t)
                }

                override fun onException(e: Throwable, reason: ExceptionReason){
                    onException(e, reason, iView)
                }
            })
    }

    //	用户-协议-记录用户确认协议时间
    fun userProtocolLog(){
        // Runs without a loading indicator. A successful response publishes the log record for
        // this protocol, which may be null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchProtocolLog(protocolId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    addDispose(t as Disposable)
                }
            }).subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    t as BaseModel<UserProtocolLogResponse?>
                    if (t.success) {
                        userProtocolLogResponse.value = t.data
                    } else {
                        iView?.showMessage(t.message)
                    }

                }

                // Left empty to match the absence of showLoading in doOnSubscribe.
                override fun onFinish() {
                }

                override fun onToken(t: Int) {
                    onToken(iView?.context as? Activity,t)
                }

                override fun onException(e: Throwable, reason: ExceptionReason){
                    onException(e, reason, iView)
                }
            })
    }
}
