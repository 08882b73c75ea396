/*
 * Backs the home screen with network requests. Each request method builds one call to the Retrofit
 * service, registers its subscription with addDispose, and turns the result into LiveData values,
 * fields on the shared model, listener callbacks or view calls for loading, messages and
 * finishNetwork. Request filters come from preferences: the cityId, gradeId and volumeId getters
 * read objects cached under "course_city" and "course_grade" unless readCityCache or
 * readGradeCache is false. Course, book and banner data are saved under keys prefixed with the
 * string stored at LoginModel.tag_id, so loadCacheData and getIndexCourse can reuse them later.
 * Several flows chain together: punchClock re-queries the punch info, countOrderNumOfStatus
 * triggers the unread count request, and findUserDetailById copies the profile into LoginModel,
 * reports it to the analytics SDK and then posts a LoginModelEvent.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.VersionRequest
import com.raldezo.base.aac.model.response.AdResponse
import com.raldezo.base.aac.model.response.AppVersionResponse
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.CatResponse
import com.raldezo.base.aac.model.response.empty.EmptyResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.PhoneAppUtil
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.aac.model.response.MsgCountResponse
import com.raldezo.dividedroad.aac.model.response.NewSelectAreaResponse
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.model.response.StudyResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.dialog.NewParadiseTipDialog
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseShareViewModelApp
import com.raldezo.dividedroad.event.LoginModelEvent
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagListBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.entity.HomeRecommendData
import com.raldezo.dividedroad.mvvm.entity.HomeRecommendRequest
import com.raldezo.dividedroad.mvvm.entity.SimilarCourseBag
import com.raldezo.dividedroad.mvvm.entity.TabSettingEntity
import com.raldezo.dividedroad.mvvm.ui.home.listener.HomeAllCourseListener
import com.raldezo.dividedroad.mvvm.ui.home.listener.HomePageListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.core.context.GlobalContext

class HomeViewModel : BaseShareViewModelApp<HomeModel>() {
    /**
     * Its onHomeRefresh is called from the onFinish handlers of selectByUserLearnTime,
     * getIndexCourse, findSharePunchClock and fetchBannerMenuData. Those handlers are not behind a
     * success check, so a null listener simply skips the refresh.
     */
    var listener: HomePageListener? = null
    /**
     * Sent as it stands by selectByUserLearnTime, findSharePunchClock and punchClock. None of them
     * reads the id from anywhere else, so whatever it holds at call time, null included, goes into
     * the request.
     */
    var userId: String? = null
    /**
     * Filled first from the preference cache by loadCacheData and then by fetchBannerMenuData,
     * which rewrites that same cache on every non-null success.
     */
    var bannerMenuData = MutableLiveData<HomeRecommendData>()
    /**
     * Holds the last non-null course bundle from getIndexCourse. A null or failed response leaves
     * the previous bundle in place.
     */
    var courseBagData = MutableLiveData<CourseBagResponse>()
    /**
     * Two methods write this value and overwrite each other. findRecommendCourseList writes it
     * only when a page has items. findSimilarCourseList writes either a one-item list or null.
     */
    var recommendCourseList = MutableLiveData<List<CourseBagResponse>>()
    /**
     * Set by courseOtherVersion. A successful response with no data yields an empty list, not
     * null, so observers always get a list after success.
     */
    var courseBookList = MutableLiveData<List<CourseBagBookResponse>>()
    var grade = MutableLiveData<Int>()
    /**
     * Holds the order counts together with the unread message count. The unread part comes from a
     * separate request, and countOrderNumOfStatus carries it over each time the order counts are
     * replaced.
     */
    var count = MutableLiveData<MsgCountResponse>()
    /**
     * getTabSettingInfo sets this to null on a failed response and on an exception. Observers
     * therefore get a value in either case and can fall back to default tabs.
     */
    var tabSettingEntity = MutableLiveData<TabSettingEntity>()

    //是否读取缓存的年级
    var readGradeCache = true
    //是否读取缓存的城市
    var readCityCache = true
    //推荐课程分页数
    var recommendCoursePage = 1
    //推荐课程一页显示数
    var recommendCourseSize = 5

    /**
     * findRecommendCourseList reports every page outcome here, always with recommendCourseSize as
     * the page size. On success it passes the page's items. On an empty page, a failed response or
     * an exception it passes an empty list.
     */
    var recommendListener: HomeAllCourseListener? = null

    /**
     * 获取打卡信息
     */
    var punchClockInfo = MutableLiveData<FindSharePunchClock>()

    /**
     * 检查版本更新
     *
     * @param oneCheck
     */
    fun findAppVersion(oneCheck: Boolean = false) {
        // Returns early when the injected TokenModel's authToken equals the literal "nil", unless
        // oneCheck asks for the check anyway. countOrderNumOfStatus and
        // countWaitReadMsgAndInteractive use the same literal as a guard but have no override.
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil" && !oneCheck) {
            return
        }
        // Falls back to the application context when no view is attached, so the screen metrics
        // can still be read.
        val context = iView?.context ?: BaseApplication.appContext
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeigh = displayMetrics.heightPixels
        val systemVersion = Build.VERSION.RELEASE
        PhoneAppUtil.getSystemVersion()
        val systemModel = Build.MODEL
        val board = Build.BOARD
        val device = Build.DEVICE
        PhoneAppUtil.getManufacturer()
        // Joins release version, model, board, device, manufacturer, width and height with no
        // separators. The resulting string is used only for the device match below.
        val sb = (systemVersion + systemModel + board + device +
                Build.MANUFACTURER + screenWidth + screenHeigh).trimIndent()
        val request = VersionRequest()
        //特定设备标记为另一个系统类型
        if (!TextUtils.isEmpty(sb)) {
            // The joined string is compared with two fixed values. On a match the request's
            // appSystem is set to "2"; otherwise it keeps whatever VersionRequest holds by
            // default.
            if (sb == "8.1androidk80_bspandroidandroid8001217" || sb == "8.1tabletk80_bsptablettablet8001217") {
                request.appSystem = "2"
            }
        }
        // Exceptions, token callbacks and failed responses are all ignored here, so a failed check
        // stays silent. Only a successful response writes version, and it writes null when the
        // data is absent.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAppVersion(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                }

                override fun onToken(code: Int) {}
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val appVersionResponse = response.data as AppVersionResponse?
                        version.value = appVersionResponse
                    }
                }

                override fun onFinish() {}
            })
    }

    /**
     * Reads the cached banner data under the tag prefix plus "homeBanner". For example, with "abc"
     * stored under LoginModel.tag_id the key is "abchomeBanner". The nullable cast lets an absent
     * entry come back as null.
     */
    private fun getBannerMenuInfo(): HomeRecommendData? {
        return PreferenceUtil.getObject(
            PreferenceUtil.getString(
                LoginModel.tag_id,
                ""
            ) + "homeBanner"
        ) as HomeRecommendData?
    }

    /**
     * Reads back what setOldCourseInfo stored, under the tag prefix plus "book".
     */
    private fun getOldCourseInfo(): CourseBagResponse? {
        return PreferenceUtil.getObject(
            PreferenceUtil.getString(
                LoginModel.tag_id,
                ""
            ) + "book"
        ) as CourseBagResponse?
    }

    /**
     * Called by getIndexCourse after each non-null course bundle, so the stored bundle is always
     * the latest one received.
     */
    fun setOldCourseInfo(info: CourseBagResponse) {
        PreferenceUtil.putObject(
            PreferenceUtil.getString(LoginModel.tag_id, "") + "book",
            info
        )
    }

    /**
     * Stores the id under the tag prefix plus "course". getOldCourseId reads it back, and
     * getIndexCourse sends it when the courseId LiveData is empty.
     */
    fun setOldCourseId(courseId: String) {
        PreferenceUtil.putString(
            PreferenceUtil.getString(
                LoginModel.tag_id,
                ""
            ) + "course",
            courseId
        )
    }

    /**
     * The key is the tag prefix, then "book", then the course id. For example, prefix "abc" and
     * course "42" give "abcbook42", so each course keeps its own index.
     */
    fun setOldCourseBookIndex(courseId: String, index: Int) {
        PreferenceUtil.putInt(
            PreferenceUtil.getString(
                LoginModel.tag_id,
                ""
            ) + "book" + courseId, index
        )
    }

    /**
     * Returns -1 when no index was saved for that course, so callers can tell a missing value
     * apart from index 0.
     */
    fun getOldCourseBookIndex(courseId: String): Int {
        return PreferenceUtil.getPreferences()
            .getInt(PreferenceUtil.getString(LoginModel.tag_id, "") + "book" + courseId, -1)
    }

    /**
     * Written after each successful fetchBannerMenuData. loadCacheData can then show the last
     * banner before the network answers.
     */
    fun setBannerMenuInfo(info: HomeRecommendData) {
        PreferenceUtil.putObject(
            PreferenceUtil.getString(
                LoginModel.tag_id,
                ""
            ) + "homeBanner",
            info
        )
    }

    /**
     * Publishes the cached banner only when one is present and leaves bannerMenuData untouched
     * otherwise. It makes no network call.
     */
    fun loadCacheData() {
        val bannerMenuInfo = getBannerMenuInfo()
        getOldCourseInfo()
        if (bannerMenuInfo != null) {
            bannerMenuData.value = bannerMenuInfo
        }
    }

    /**
     * 获取广告位接口
     */
    fun findAdDataPageList() {
        // Requests page "1" with Int.MAX_VALUE as the page size, so the whole ad list arrives in a
        // single response.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAdPage("1", Int.MAX_VALUE.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // finishNetwork is called only on success. A failed response shows the
                        // server message instead, and onFinish hides loading in both cases.
                        iView?.finishNetwork()
                        // A fresh ListModel replaces the old banner list, so ads from an earlier
                        // response are not kept. The items are added to it after it has been set.
                        model?.banner?.value = ListModel()
                        val baseListModel = response.data as BaseListModel<*>?
                        model?.banner?.value?.addList(baseListModel?.list as MutableList<IModel>?, true)
                        // Assigning the same object again is what makes LiveData notify observers,
                        // since addList changed the list in place.
                        model?.banner?.value = model?.banner?.value
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /*课程分页数据*/
    var listModel: ListModel? = null

    /**
     * Returns the id of the first selected volume in the Grade cached under "course_grade". For
     * example, volumes A (unselected), B (selected) and C (selected) give B's id. It returns ""
     * when readGradeCache is false, nothing is cached or no volume is selected.
     */
    val volumeId: String
        get() {
            var volumeId = ""
            if (readGradeCache) {
                val userCache = PreferenceUtil.getObject("course_grade") as Grade?
                val volume = userCache?.volumeList
                if (volume != null) {
                    for (item in volume) {
                        if (item.isSelected) {
                            volumeId = item.id
                            break
                        }
                    }
                }
            }
            return volumeId
        }

    /**
     * 是否还有下一页
     */
    var isHasNext = MutableLiveData<Boolean>()

    /**
     * 根据城市id或者年级id查询课程包
     */
    fun findCourseByCityMap(
        initPage: Int?,
        gradeid: String,
        cityId: String,
        courseCatId: String,
    ) {
        // A "0" id is sent as an empty string. Any other value, "" included, passes through
        // unchanged.
        val gid = if (gradeid == "0") "" else gradeid
        val cid = if (cityId == "0") "" else cityId

        // The page size is read from the course model inside courseType. It is null while
        // courseType or its course is unset.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursesByCity(
                initPage?.toString(),
                courseType.value?.course?.value?.pageSize?.toString(),
                gid,
                courseCatId,
                cid,
                null
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // The loading indicator appears only for page 1. Later pages load without it.
                if (initPage != null && initPage == 1) {
                    iView?.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as BaseListModel<*>?
                        // 判断下一页
                        isHasNext.value = data?.hasNextPage

                        // The page number and raw data are written to the model currently held in
                        // courseType's course, which is then replaced by listModel below.
                        courseType.value?.course?.value?.pageNum = initPage ?: 1
                        courseType.value?.course?.value?.data = data
                        // Page 1 starts a new list. Any other page, or a null page, appends to the
                        // existing listModel and creates one only if none exists. For example,
                        // calls for pages 1, 2 and 3 leave one list holding all three pages'
                        // items, and a later page-1 call discards them.
                        if (initPage == null || initPage != 1) {
                            if (listModel == null) {
                                listModel = ListModel()
                            }
                        } else {
                            listModel = ListModel()
                        }
                        // A null page is recorded as page 1.
                        listModel!!.pageNum = initPage ?: 1
                        listModel!!.addList(data?.list as MutableList<IModel>?, true)
                        // Putting listModel into courseType's course LiveData is what notifies the
                        // course list observers.
                        courseType.value?.course?.value = listModel
                        FZDLogUtil.logDebug("分页:" + data?.hasNextPage)
                        FZDLogUtil.logDebug("请求返回的数据:" + courseType.value?.course?.value?.items?.size)
                        FZDLogUtil.logDebug("请求返回的数据:" + courseType.value)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * 根据城市id或者年级id查询课程包
     */
    fun findCourseByCityMap2(
        initPage: Int?,
        gradeid: String,
        cityId: String,
        courseCatId: String,
    ) {
        val gid = if (gradeid == "0") "" else gradeid
        val cid = if (cityId == "0") "" else cityId

        // Follows the same flow as findCourseByCityMap but calls fetchCoursesByCityV1. Unlike that
        // method, its onFinish only hides loading and does not call finishNetwork.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursesByCityV1(
                initPage?.toString(),
                courseType.value?.course?.value?.pageSize?.toString(),
                gid,
                courseCatId,
                cid,
                null
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                if (initPage != null && initPage == 1) iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as BaseListModel<*>?
                        // 判断下一页
                        isHasNext.value = data?.hasNextPage

                        courseType.value?.course?.value?.pageNum = initPage ?: 1
                        courseType.value?.course?.value?.data = data
                        // Here page 1 creates the list, as does any page when no list exists yet.
                        // Later pages add to the list left by an earlier call to this method or
                        // to findCourseByCityMap.
                        if ((initPage != null && initPage == 1) || listModel == null) {
                            listModel = ListModel()
                        }
                        listModel!!.pageNum = initPage ?: 1
                        listModel!!.addList(data?.list as MutableList<IModel>?, true)
                        courseType.value?.course?.value = listModel
                        FZDLogUtil.logDebug("分页:" + data?.hasNextPage)
                        FZDLogUtil.logDebug("请求返回的数据:" + courseType.value?.course?.value?.items?.size)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Written by findCurrentHard with the response data, which may be null.
     */
    var findCurrentHardResponse = MutableLiveData<GradleBean?>()
    /**
     * Fetches the current grade data into findCurrentHardResponse. On a failed response it also
     * shows the server message.
     */
    fun findCurrentHard() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCurrentHardWord()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {}
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        findCurrentHardResponse.value = response.data as GradleBean?
                    } else {
                        iView?.showMessage(response.message)
                    }
                    findCurrentHardResponse.value = response.data as GradleBean?
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 保存城市id
     */
    fun saveUserCityId() {
        // Sends the adcode held by the shared model. The response and any exception are ignored;
        // only token callbacks are handled.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveUserCityId(model?.adcode?.value)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                }

                override fun onFinish() {}
                override fun onSuccess(response: BaseModel<*>) {}
            })
    }

    /**
     * 前台获取用户所有学习时长
     */
    var studyInfo = MutableLiveData<StudyResponse?>()
    /**
     * The result goes to studyInfo. Whatever the outcome, onFinish hides loading and asks the
     * listener to refresh the home page.
     */
    fun selectByUserLearnTime() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserLearnTime(userId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    listener?.onHomeRefresh()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        studyInfo.value = response.data as StudyResponse?
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 查询帮助入口是否显示小红点
     */
    fun helpRedDot() {
        // A success with null data is read as false, so the help red dot stays hidden.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFunctionIntroReadStatus()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {}
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.showHelpRedDot?.value = (response.data as Boolean?) ?: false
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * A single-choice category list built by findListByCatStatus, with its first entry selected.
     */
    var courseCat = MutableLiveData<ListModel>()

    /**
     * Filled by saveDict when the dictionary code is "INTENSIVE:TRAINING:GRADE".
     */
    var tags = MutableLiveData<ListModel>()

    // 课程请求对象
    var courseType = MutableLiveData<CourseTypeModel?>()

    /**
     * 检查版本更新
     */
    var version = MutableLiveData<AppVersionResponse?>()

    /**
     * 获取课程类型
     */
    fun findListByCatStatus() {
        //已加载过则不再请求
        if (courseType.value != null) {
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseCategories()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // Loading is shown only when a request is actually sent. The early return above
                // skips it.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        val data = response.data as List<CatResponse>?
                        val selectListModel = SelectListModel()
                        // Builds a single-choice list and selects the first entry, so one category
                        // is marked before the list is published to courseCat.
                        selectListModel.single = true
                        selectListModel.addList(data as MutableList<IModel>?, true)
                        selectListModel.select(0)
                        courseCat.value = selectListModel
                        if (!data.isNullOrEmpty()) {
                            courseType.value?.catCode?.value = (selectListModel.getData(0) as? CatResponse)?.id
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Requests all grades only while gradeAndLevel is still null, so later calls reuse the first
     * result. An exception leaves it null, and the next call tries again.
     */
    fun getGradeApi() {
        FZDLogUtil.logDebug("gradeDatas:" + gradeAndLevel.value)
        if (gradeAndLevel.value == null) {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchAllGrades()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
                    override fun onFinish() {}
                    override fun onSuccess(response: BaseModel<*>) {
                        gradeAndLevel.value = response.data as List<Grade>?
                    }
                })
        }
    }

    /**
     * Applies the same one-time rule to gradeLearnPhase, using fetchGradeArray.
     */
    fun getLearnPhaseApi() {
        FZDLogUtil.logDebug("gradeDatas:" + gradeLearnPhase.value)
        if (gradeLearnPhase.value == null) {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchGradeArray()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
                    override fun onFinish() {}
                    override fun onSuccess(response: BaseModel<*>) {
                        gradeLearnPhase.value = response.data as List<Grade>?
                    }
                })
        }
    }

    //课程首页年级数据
    var gradeAndLevel = MutableLiveData<List<Grade>?>()

    /**
     * Set by getLearnPhaseApi on its first successful fetch and kept after that.
     */
    var gradeLearnPhase = MutableLiveData<List<Grade>?>()

    @Deprecated("")
    var gradeDatas = MutableLiveData<ArrayList<NewSelectAreaResponse>>()

    //位置选择后最新的数据
    var locationDatas = MutableLiveData<ListModel>()

    /**
     * For the dictionary code "INTENSIVE:TRAINING:GRADE" the items are wrapped in a ListModel and
     * published to tags. Every code, that one included, is then passed on to the base class.
     */
    override fun saveDict(response: BaseModel<MutableList<ItemResponse>?>, code: String?) {
        if (code == "INTENSIVE:TRAINING:GRADE") {
            val level = ListModel()
            level.addList(response.data as MutableList<IModel>?, true)
            tags.value = level
        }
        super.saveDict(response, code)
    }

    //获取首页弹窗广告
    var homeDialogAd = MutableLiveData<AdResponse>()
    /**
     * Requests popup position 2. Only non-null data is published, and through postValue, so
     * observers receive it in a later main-thread pass rather than inside this callback.
     */
    fun getHomeDialogAD() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAdPopup(2)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        if (response.data != null) {
                            homeDialogAd.postValue(response.data as AdResponse?)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 获取课包  课程   课本内容分页
     *
     * @param b 是否开启进度按钮
     */
    fun getIndexCourse(b: Boolean) {
        // The map always carries gradeId, cityId and volumeId, which may be empty strings from the
        // cache getters. courseId comes from the courseId LiveData, otherwise from the id saved by
        // setOldCourseId, and is left out when both are empty.
        val map = mutableMapOf<String, String>().apply {
            put("gradeId", gradeId)
            put("cityId", cityId)
            if (!TextUtils.isEmpty(courseId.value)) {
                put("courseId", courseId.value!!)
            } else {
                val oldCourseId = getOldCourseId()
                if (!TextUtils.isEmpty(oldCourseId)) {
                    put("courseId", oldCourseId)
                }
            }
            put("volumeId", volumeId)
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchIndexCourses(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // b controls the loading indicator and, after a successful non-null response, the
                // "添加成功" message.
                if (b) iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    listener?.onHomeRefresh()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as CourseBagResponse?
                        if (data != null) {
                            // Publishes the bundle first, then saves its course id and the bundle
                            // itself. The next getIndexCourse and the cache then start from this
                            // bundle.
                            courseBagData.value = data
                            if (!TextUtils.isEmpty(data.courseId)) {
                                setOldCourseId(data.courseId!!)
                            }
                            if (b) {
                                iView?.showMessage("添加成功")

                            }
                            setOldCourseInfo(data)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.context as? Activity, i)
                }
            })
    }

    /**
     * 获取课程其他版本的所有课程
     *
     * @param courseId
     * @param subjectId
     * @param gradeId
     * @param volumeId
     */
    fun courseOtherVersion(
        courseId: String,
        subjectId: String,
        gradeId: String,
        volumeId: String,
        funcAccess: Boolean,
    ) {
        // courseId is sent only when non-empty. An empty gradeId argument is replaced by the
        // gradeId cached in preferences.
        val map: MutableMap<String, String> = mutableMapOf()
        if (!TextUtils.isEmpty(courseId)) {
            map["courseId"] = courseId
        }
        if (TextUtils.isEmpty(gradeId)) {
            map["gradeId"] = this.gradeId
        } else {
            map["gradeId"] = gradeId
        }
        map["subjectId"] = subjectId
        if (TextUtils.isEmpty(gradeId)) {
            map["volumeId"] = this.volumeId
        } else {
            map["volumeId"] = volumeId
        }
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchCourseOtherVersions(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // funcAccess only decides whether the loading indicator is shown.
                if (funcAccess) {
                    iView?.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // A success with no data becomes an empty list, so observers can clear
                        // their view instead of keeping stale books.
                        if (response.data != null) {
                            courseBookList.value = response.data as List<CourseBagBookResponse>?
                        } else {
                            courseBookList.value = arrayListOf()
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 推荐课程包
     * @param page 请求的页码
     */
    fun findRecommendCourseList(page: Int) {

        // Request filters come from the cache getters. pageSize is recommendCourseSize, which is 5
        // unless changed, and isHasBuy is always "1".
        val map: MutableMap<String, String> = mutableMapOf()
        map["gradeId"] = gradeId
        map["cityId"] = cityId
        map["volumeId"] = volumeId
        map["page"] = page.toString()
        map["pageSize"] = recommendCourseSize.toString()
        map["isHasBuy"] = 1.toString()

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchRecommendCourseBundles(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                    // Even on an exception the listener gets an empty list with a success load
                    // type: page 1 maps to refresh, any other page to load-more. This lets the
                    // list UI end its loading state.
                    val loadSuccess = if (page == 1) LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    else LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    recommendListener?.onCourseListLoaded(loadSuccess, recommendCourseSize, arrayListOf())
                }

                override fun onSuccess(response: BaseModel<*>) {
                    val data = response.data as CourseBagListBookResponse?
                    val loadSuccess = if (page == 1) LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    else LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    if (response.success) {
                        // Only a non-empty page replaces recommendCourseList. An empty or null
                        // list leaves it as it was and sends an empty list to the listener.
                        if (data?.list != null && data?.list?.size!! > 0) {
                            recommendCourseList.value = data?.list
                            recommendListener?.onCourseListLoaded(loadSuccess, recommendCourseSize, data?.list)
                        } else {
                            recommendListener?.onCourseListLoaded(loadSuccess, recommendCourseSize, arrayListOf())
                        }
                    } else {
                        iView?.showMessage(response.message)
                        recommendListener?.onCourseListLoaded(loadSuccess, recommendCourseSize, arrayListOf())
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 获取当前用户的打卡信息
     */
    fun findSharePunchClock() {
        // The punch info for the current userId goes to punchClockInfo. onFinish hides loading and
        // refreshes the home listener whatever the outcome.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSharePunchClock(userId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable
                ->
                addDispose(disposable)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    listener?.onHomeRefresh()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        punchClockInfo.value = response.data as FindSharePunchClock?
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.context as? Activity, i)
                }
            })
    }

    /**
     * When non-empty, this value takes precedence over the stored course id in getIndexCourse.
     */
    var courseId = MutableLiveData<String?>()

    /**
     * Reads the id saved by setOldCourseId under the tag prefix plus "course", and returns "" when
     * none was saved.
     */
    fun getOldCourseId(): String {
        val id = PreferenceUtil.getString(
            PreferenceUtil.getString(
                LoginModel.tag_id,
                ""
            ) + "course",
            ""
        )
        return id
    }

    /**
     * Chapter ids are trimmed and joined by the list's toString with the brackets stripped. For
     * example, " 12 " and "34" become "12, 34", with a comma and a space. An empty bookList gives
     * "".
     */
    fun findSimilarCourseList(gradeId: String, volumeId: String, bookList: List<CourseBagBookResponse>) {
        val tmpList: MutableList<String> = ArrayList()
        for (courseBooksBean in bookList) {
            tmpList.add(courseBooksBean.chapterId.trim())
        }

        val map = mutableMapOf<String, String>().apply {
            put("gradeId", gradeId)
            put("volumeId", volumeId)
            put("courseIds", tmpList.toString().replace("[", "").replace("]", ""))
        }

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkSimilarCourses(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    val data = response.data as SimilarCourseBag?
                    if (response.success) {
                        if (data != null) {
                            // Only isCheck "1" together with course info yields a one-item list.
                            // Any other check result sets recommendCourseList to null, while a
                            // null data object leaves it unchanged.
                            if (data.isCheck == "1" && data.courseInfo != null) {
                                recommendCourseList.value = listOf(data.courseInfo!!)
                            } else {
                                recommendCourseList.value = null
                            }
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * The page counter moves forward before the request is sent, so each call asks for the page
     * after the last one requested.
     */
    fun loadMoreRecommendCourseData() {
        recommendCoursePage += 1
        findRecommendCourseList(recommendCoursePage)
    }

    /**
     * Resets to page 1, which findRecommendCourseList reports to the listener as a refresh.
     */
    fun refreshRecommendCourseData() {
        recommendCoursePage = 1
        findRecommendCourseList(recommendCoursePage)
    }

    fun getMenuListInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAdMenuList()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                }

                override fun onFinish() {}
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // menuList is cast to a LiveData of Any? so the untyped response data can
                        // be assigned directly. Failures, exceptions and token callbacks are
                        // ignored.
                        val menuList = model?.menuList as MutableLiveData<Any?>?
                        menuList?.value = response.data
                    }
                }

                override fun onToken(code: Int) {}
            })
    }

    /**
     * On success it re-queries the punch info through findSharePunchClock, which updates
     * punchClockInfo and triggers the home refresh.
     */
    fun punchClock() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .punchClock(userId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        findSharePunchClock()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    val gameH5 = MutableLiveData<String?>()
    fun findManorTrainUrl() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchManorTrainUrl()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {}
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // An empty or null URL shows "敬请期待" and leaves gameH5 unchanged, so
                        // observers only receive non-empty URLs.
                        val url = response.data as String?
                        if (TextUtils.isEmpty(url)) {
                            iView?.showMessage("敬请期待")
                        } else {
                            gameH5.value = url
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Returns the cached city's id as text. It returns "" when readCityCache is false or nothing
     * is cached under "course_city".
     */
    val cityId: String
        get() {
            var cityId = ""
            if (readCityCache) {
                val location =
                    PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?
                if (location != null) {
                    cityId = location.cityId.toString()
                }
            }
            return cityId
        }

    /**
     * Returns the id of the Grade cached under "course_grade", the same object volumeId reads. It
     * returns "" when readGradeCache is false, nothing is cached or the id is null.
     */
    val gradeId: String
        get() {
            var gradeId = ""
            if (readGradeCache) {
                val userCache = PreferenceUtil.getObject("course_grade") as Grade?
                if (userCache != null) {
                    gradeId = userCache.id ?: ""
                }
            }
            return gradeId
        }

    //上报神策用户属性
    private fun pushSD(response: UserResponse?) {
        // Builds a profile JSONObject from the user record and sends it with profileSet and a
        // flush, but only when SensorsDataUtil reports it enabled. Any exception is printed and
        // swallowed, so findUserDetailById's success path carries on.
        try {
            val properties = JSONObject()
            response?.birth?.let { properties.put("birthday", it) }
            response?.province?.let { properties.put("\$province", it) }
            response?.city?.let { properties.put("\$city", it) }
            response?.area?.let { properties.put("county", it) }
            response?.gradeName?.let { properties.put("grade", it) }
            when {
                // sex 1 and 2 map to the two gender labels. Any other value, or a null response,
                // is recorded as "保密".
                response?.sex == 1 -> properties.put("gender", "男")
                response?.sex == 2 -> properties.put("gender", "女")
                else -> properties.put("gender", "保密")
            }
            val region = "${response?.province}${response?.city}${response?.area}"
            if (!TextUtils.isEmpty(region)) {
                properties.put("region", region)
            }
            response?.school?.let { properties.put("school", it) }
            val loginModel = GlobalContext.get().koin.get<LoginModel>()
            // Sub accounts report only their nickname, as "name". Other accounts report phone,
            // identity and the parent and child names.
            if (loginModel.sub) {
                response?.nickname?.let { properties.put("name", it) }
            } else {
                response?.phone?.let { properties.put("phone_number", it) }
                response?.identity?.let { properties.put("parent_identity", it) }
                response?.nickname?.let { properties.put("parent_name", it) }
                response?.studyNickname?.let { properties.put("child_name", it) }
            }
            // The when takes the first matching branch, so sub accounts use userTypeName whatever
            // their level, and level -1 is handled the same way. Levels 0–1 map to "普通用户", 2 to
            // "VIP用户", 3 to "SVIP用户", 5–8 to "经销商" and 9 to "门店VIP". Level 10 becomes "超级VIP" only
            // with vipType 12. Level 4, and 10 without that vipType, keep "口碑用户"; anything else,
            // including a null response, becomes "普通用户".
            var userType = "口碑用户"
            when {
                loginModel.sub -> {
                    userType = response?.userTypeName ?: "普通用户子账号"
                    properties.put("main_account_id", response?.parentId)
                    properties.put("subset_account", response?.account)
                }
                response != null && response.userLevel == -1 -> {
                    userType = response.userTypeName ?: "普通用户子账号"
                    properties.put("main_account_id", response.parentId)
                    properties.put("subset_account", response.account)
                }
                response?.userLevel == 0 || response?.userLevel == 1 -> userType = "普通用户"
                response?.userLevel == 2 -> userType = "VIP用户"
                response?.userLevel == 3 -> userType = "SVIP用户"
                response?.userLevel == 4 -> {
                }
                response != null && response.userLevel in 5..8 -> userType = "经销商"
                response != null && response.userLevel == 9 -> {
                    userType = "门店VIP"
                    properties.put("store_VIP", response.account)
                }
                response != null && response.userLevel == 10 -> {
                    if (response.vipInfo?.vipType == 12) {
                        userType = "超级VIP"
                    }
                }
                else -> userType = "普通用户"
            }
            properties.put("user_type", userType)
            response?.id?.let { properties.put("distinct_id_user", it) }
            // Server-supplied profile entries are written last, so they replace any property of
            // the same name set above. A null key or value becomes "".
            response?.sensorsDataProfiles?.forEach { profile ->
                properties.put(profile.key ?: "", profile.value ?: "")
            }
            if (SensorsDataUtil.isEnabled()) {
                SensorsDataAPI.sharedInstance().profileSet(properties)
                SensorsDataUtil.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the paradise info and, when data is present, shows NewParadiseTipDialog. The
     * attached view's context must be a FragmentActivity for the cast to succeed. Exceptions and
     * token callbacks are ignored.
     */
    private fun queryParadiseUpdateInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .reloadParadise()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as ParadiseUpdateInfo?
                        if (data != null) {
                            NewParadiseTipDialog.show(iView?.context as FragmentActivity, data)
                        }
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
                override fun onFinish() {}
                override fun onToken(code: Int) {}
            })
    }

    /**
     * The callback runs only on a successful response. A null id is sent as "".
     */
    fun agreeKoubeiAgreement(id: String?, onSuccess: () -> Unit) {
        val map = HashMap<String, String>()
        map["id"] = id ?: ""
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .agreeKoubeiAgreement(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        onSuccess.invoke()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * The id is passed straight to the service, null included. Only a failed response's message is
     * shown, and success needs no further action.
     */
    fun agreeKoubeiAgreementTimeOut(id: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .agreeKoubeiAgreementTimeOut(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (!response.success) {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun agreeProtocolList() {
        val map = HashMap<String, String>()
        // Sends the two fixed protocol ids joined by a comma as one "protocolId" value.
        map["protocolId"] = listOf(
            "03dc2af45f9711ea9e870221860e9b7e",
            "6ebffdd0b9bab64d57262d5146ecb9f5"
        ).joinToString(",")
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .agreeProtocolList(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (!response.success) {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 点击帮助后去掉小红点
     */
    fun clickHelp() {
        // On success this clears the shared red-dot flag that helpRedDot sets.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .read()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.showHelpRedDot?.value = false
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {}
            })
    }

    fun countOrderNumOfStatus() {
        // Returns early when authToken equals "nil", so no count request or follow-up unread
        // request is made.
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") {
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .countOrderNumOfStatus()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as MsgCountResponse?
                        if (data != null) {
                            // The unread count lives on the count object and is set by a separate
                            // request. The previous value is therefore copied onto the new object
                            // before it replaces count, and countWaitReadMsgAndInteractive then
                            // fetches a fresh one.
                            data.setCountWaitReadMsgAndInteractive(count.value?.getCountWaitReadMsgAndInteractive())
                        }
                        count.value = data
                        countWaitReadMsgAndInteractive()
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
                override fun onFinish() {}
            })
    }

    fun countWaitReadMsgAndInteractive() {
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") {
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .countWaitReadMsgAndInteractive()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // If count is still null the unread value is dropped. The reassignment
                        // below notifies observers of the in-place change.
                        count.value?.setCountWaitReadMsgAndInteractive(response.data as String?)
                        count.value = count.value
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
                override fun onFinish() {}
            })
    }

    fun findProvinceAndCityAllData() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSelectLocations()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as List<SelectLocationResponse>?
                        if (data != null) {
                            // Each province gets its own single-choice city list, stored in its
                            // fzdBsCityVOListLiveData. The provinces then form a single-choice
                            // list with the first province selected.
                            for (i in data.indices) {
                                val cityModel = SelectListModel()
                                cityModel.single = true
                                cityModel.addList(data[i].fzdBsCityVOList as MutableList<IModel>?, true)
                                FZDLogUtil.logDebug("添加的数据size:" + data[i].fzdBsCityVOList.size)
                                data[i].fzdBsCityVOListLiveData.value = cityModel
                            }
                            val locationModel = SelectListModel()
                            locationModel.addList(data as MutableList<IModel>?, true)
                            locationModel.single = true
                            locationModel.select(data[0] as IModel)
                            locationDatas.value = locationModel
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * A page size of Int.MAX_VALUE requests all courses at once. The city comes from the model's
     * adcode, and results are appended to the shared model's course list.
     */
    fun findUserCourseByGrandId(page: Int?, gradeId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserCourseByGradeId(
                page?.toString(),
                Int.MAX_VALUE.toString(),
                gradeId,
                model?.adcode?.value
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // After every request, onFinish attaches an empty-state object if none is set
                    // and reassigns the course value. Observers then redraw, so an empty list can
                    // show its empty view.
                    if (model?.course?.value?.emptyExchange == null) {
                        model?.course?.value?.emptyExchange = EmptyResponse()
                        model?.course?.value = model?.course?.value
                    }
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        val data = response.data as BaseListModel<*>?
                        model?.course?.value?.addList(data?.list as MutableList<IModel>?, true)
                        model?.course?.value = model?.course?.value
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun findUserDetailById() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserDetail()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // The loading indicator shows only while no user is held yet, so later refreshes
                // stay silent.
                if (model?.user?.value == null) {
                    iView?.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as UserResponse?
                        if (data != null) {
                            // A non-null user is also stored under "userInfo" in preferences.
                            PreferenceUtil.putObject("userInfo", data)
                        }
                        model?.user?.value = data
                        val loginModel = GlobalContext.get().koin.get<LoginModel>()
                        // Values are copied into the injected LoginModel. account and phone keep
                        // their earlier values when the response lacks them, while most other
                        // fields fall back to defaults on a null response.
                        loginModel.name = data?.nickname ?: ""
                        loginModel.account = data?.account ?: loginModel.account ?: ""
                        loginModel.phone = data?.phone ?: loginModel.phone ?: ""
                        loginModel.ertificationStatus = data?.ertificationStatus ?: 0
                        // whetherIsAgent 1 or 4 marks an agent, 2 marks VIP and 3 marks SVIP.
                        // Value 4 also sets whetherIsLoveEnergy, so it turns on two flags.
                        loginModel.whetherIsAgent = data?.whetherIsAgent == 1 || data?.whetherIsAgent == 4
                        loginModel.whetherIsVip = data?.whetherIsAgent == 2
                        loginModel.whetherIsSVIP = data?.whetherIsAgent == 3
                        loginModel.whetherIsLoveEnergy = data?.whetherIsAgent == 4
                        loginModel.isShopVip = data != null && data.userLevel == 9
                        if (data != null) {
                            val userLevel = data.userLevel
                            // Level 0 is stored as 0 only for a main account (whetherMain 1),
                            // otherwise as -1. Other levels are copied as they are, and a null
                            // response leaves userLevel unchanged.
                            if (userLevel == 0) {
                                // 等级为 0 且不是主账号时记为子账号
                                if (data.whetherMain == 1) {
                                    loginModel.userLevel = userLevel
                                } else {
                                    loginModel.userLevel = -1
                                }
                            } else {
                                loginModel.userLevel = userLevel
                            }
                        }
                        loginModel.extraUserLevel = data?.extraUserLevel ?: 0
                        loginModel.newParadise = data?.newParadise ?: false
                        loginModel.havePassword = data != null && data.havePassword == 1
                        loginModel.wxNickname = data?.wxNickname ?: ""
                        loginModel.qqNickname = data?.qqNickname ?: ""
                        loginModel.status = data?.status ?: 1
                        loginModel.howManyDaysToCancelUser = data?.howManyDaysToCancelUser ?: 0
                        loginModel.openid = data?.openid
                        loginModel.qqid = data?.qqid
                        loginModel.isOperatorPwd = data?.isOperatorPwd ?: 0
                        // The analytics profile and the LoginModelEvent are sent after LoginModel
                        // is updated, so event subscribers read the new values.
                        pushSD(data)
                        EventBus.getDefault().post(LoginModelEvent())
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun getTabSettingInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserCustomMenu()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // On an exception the tab settings are cleared before the shared handler runs,
                    // so observers still get a value.
                    tabSettingEntity.value = null
                    e.printStackTrace()
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        tabSettingEntity.value = response.data as TabSettingEntity?
                    } else {
                        tabSettingEntity.value = null
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {}
            })
    }

    fun saveModuleUseTime(times: Long?, type: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        // A null duration is sent as "0". The response and any exception are ignored.
        map["times"] = times?.toString() ?: "0"
        map["type"] = type
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveModuleUseTime(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {}
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
            })
    }

    fun saveProtocolLog() {
        // The response and any exception are ignored.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveProtocolLog()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {}
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}
            })
    }

    fun fetchBannerMenuData() {
        // The request uses the cached cityId and gradeId. A non-null result is both published and
        // cached for the next loadCacheData.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchHomeRecommend(HomeRecommendRequest(cityId, gradeId))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    listener?.onHomeRefresh()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        val data = response.data as HomeRecommendData?
                        if (data != null) {
                            bannerMenuData.value = data
                            setBannerMenuInfo(data)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
