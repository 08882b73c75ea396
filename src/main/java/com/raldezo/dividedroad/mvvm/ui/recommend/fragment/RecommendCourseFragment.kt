/*
 * Shows a refreshable, pageable list of recommended course packages from HomeViewModel, lets the
 * user select courses, and drives a child BottomButtonFragment and a CourseTastePopView for trying
 * one course. initData must run first: it builds the adapter, wires the selection listener, starts
 * the first load with a hint, and only then attaches the bottom fragment. Selection changes flow
 * through selectUpdateListener into dealSelectStatus, which sets tasteStatus, and then into the
 * bottom buttons. Each reload asks getPersonalizedState with a SubTitleUpdateCallback, and loaded
 * pages come back through onCourseListLoaded. Pull-to-refresh and a PaySucceedEvent on EventBus
 * both reload.
 */
package com.raldezo.dividedroad.mvvm.ui.recommend.fragment

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.BuildConfig
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.databinding.FragmentRecommendCourseBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.CourseTastePopView
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageCourseAdapter
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.home.listener.HomeAllCourseListener
import com.raldezo.dividedroad.mvvm.ui.recommend.RecommendCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.BottomButtonFragment
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * 推荐列表
 */
class RecommendCourseFragment :
    BaseFragment<FragmentRecommendCourseBinding>(),
    View.OnClickListener,
    OnRefreshListener,
    OnLoadMoreListener,
    HomeAllCourseListener,
    CourseListener {

    interface OnClickClickListener

    /**
     * Created in initData; every method that reads the adapter assumes initData has already run.
     */
    private lateinit var courseAdapter: HomePageCourseAdapter

    /**
     * When true, SubTitleUpdateCallback keeps the view model's grade flag as updateCacheFlags set
     * it, instead of deriving it from the personalization state.
     */
    var readGradeCache = false

    /**
     * Same role as readGradeCache, for the city flag.
     */
    var readCityCache = false

    /**
     * Replaced each time a taste popup is created, either from the cached entry or from the bottom
     * button.
     */
    var tastePopView: CourseTastePopView? = null

    /**
     * Holds one of the TASTE_STATUS_* constants; only dealSelectStatus writes it, and the bottom
     * button click handler and updateButtons read it.
     */
    private var tasteStatus = 0
    /**
     * Resolved from Koin in initData after the first refresh starts; while it is null,
     * dealSelectStatus picks dialog type 2.
     */
    var loginModel: LoginModel? = null
    /**
     * Assigned in initData after the first refreshCourseList call, which is why refreshCourseList
     * checks isInitialized before notifying the buttons.
     */
    lateinit var bottomButtonFrag: BottomButtonFragment

    override fun onLayout(): Int {
        return R.layout.fragment_recommend_course
    }

    /**
     * 获取选中的课程ids
     */
    private fun getSelectedCourseIds(): String {
        // Joins the course ids in selection order, so positions [2, 5] holding ids "a" and "b"
        // give "a,b", and an empty selection gives "".
        val buffer = StringBuffer()
        courseAdapter.selectedPositions.forEachIndexed { index, i ->
            val courseResponse = courseAdapter.getItem(i) as CourseBagResponse
            val courseId = courseResponse.courseId
            if (index == 0) {
                buffer.append(courseId)
            } else {
                buffer.append(",").append(courseId)
            }
        }
        return buffer.toString()
    }

    /**
     * ViewModelProviders returns the same fragment-scoped instance on each call, so the flags and
     * listener set through it persist.
     */
    fun getHomeViewModel(): HomeViewModel =
        ViewModelProviders.of(this)[HomeViewModel::class.java]

    /**
     * Clears the selection and updates the buttons but keeps the current list items; new data
     * arrives after the personalization state is fetched.
     */
    private fun reloadData() {
        courseAdapter.selectedPositions.clear()
        // 刷新底部按钮
        courseAdapter.selectUpdateListener.invoke()
        getHomeViewModel().getPersonalizedState(SubTitleUpdateCallback(this, false))
    }

    /**
     * 更新缓存
     */
    fun updateCacheFlags(gradeCache: Boolean, cityCache: Boolean) {
        // The fragment copies decide whether SubTitleUpdateCallback may overwrite the view model
        // copies; the reload runs without the closed-personalization hint.
        readGradeCache = gradeCache
        readCityCache = cityCache
        getHomeViewModel().readGradeCache = gradeCache
        getHomeViewModel().readCityCache = cityCache
        refreshCourseList(false)
    }

    private fun refreshCourseList(showHint: Boolean) {
        courseAdapter.selectedPositions.clear()
        // On the first call from initData, bottomButtonFrag is not yet assigned, and the
        // listener's updateButtons call would throw.
        if (::bottomButtonFrag.isInitialized) {
            courseAdapter.selectUpdateListener.invoke()
        }
        // Unlike reloadData, this empties the visible list before the new state and data arrive.
        courseAdapter.data.clear()
        courseAdapter.notifyDataSetChanged()
        getHomeViewModel().getPersonalizedState(SubTitleUpdateCallback(this, showHint))
    }

    override fun initData() {
        getHomeViewModel().recommendListener = this
        courseAdapter = HomePageCourseAdapter()
        binding.rcvContent.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = courseAdapter
        }

        // Deferred to the view's message queue, so it runs after initData has returned.
        binding.rcvContent.post {
            // 处理用于缓存的选项
            val cacheJson = getDefaultMMKV().decodeString(
                "data_cache_recommend_sync_course_taste_course"
            )
            // Gson returns null for a null string, so when nothing is cached, no popup is created.
            val tasteCourseCache: CourseTasteCache? =
                Gson().fromJson(cacheJson, object : TypeToken<CourseTasteCache>() {}.type)

            // The key is removed right after it is read, so a cached taste request opens the popup
            // once.
            getDefaultMMKV().removeValueForKey(
                "data_cache_recommend_sync_course_taste_course"
            )
            tasteCourseCache?.run {
                // 解析字符串转为实体后，判断是否需要弹出PopupWindow，是则弹出
                if (courseId != null && courseId!!.isNotEmpty()) {
                    val toolbarTotalHeight =
                        (activity as? RecommendCourseActivity)?.getToolbarTotalHeight() ?: 0
                    context?.run {
                        tastePopView = CourseTastePopView.create(
                            this, gradeId, volumeId, cityId, courseId,
                            toolbarTotalHeight, true
                        )
                    }
                }
            }
        }

        binding.tvSubTitle.movementMethod = LinkMovementMethod.getInstance()
        // The subtitle is shown once any non-null list is posted; nothing here hides it again.
        getHomeViewModel().recommendCourseList.observe(this, Observer { courseBagResponses ->
            courseBagResponses?.let {
                binding.tvSubTitle.visibility = View.VISIBLE
            }
        })
        // A registration failure is only logged; onDestroy unregisters.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        courseAdapter.emptyLayout?.findViewById<AppCompatTextView>(R.id.tv_help)?.setOnClickListener(
            this
        )
        courseAdapter.courseClickListener = object :
            HomePageCourseAdapter.OnItemViewClickListener {
            override fun onCourseSelected(item: CourseBagResponse) {
                val versionCode: Int = BuildConfig.VERSION_CODE
            }

            override fun onCourseClick(item: CourseBagResponse) {
                // Purchased or assignable courses open the chapter menu directly; others open the
                // course details page.
                if(item.isPurchase() == 1 || item.canAssign == 1){
                    ShowCourseChapterMenuListActivity.launchChapterMenu(
                        requireActivity(), item.courseId, item.chapterCatId, false, item.courseTitle
                    )
                } else {
                    activity?. run {
                        CourseDetailsActivity.launch(this, item.courseId ?: "", item.courseTitle)
                    }
                }
            }

            override fun onChapterClick(courseId: String, chapterCatId: String) {
                // 获取课程视频信息
                ViewModelProviders.of(this@RecommendCourseFragment)[ListViewModel::class.java]
                    .courseVideoInfo(activity, courseId, chapterCatId)
            }
        }

        // Runs on every selection change: it recomputes tasteStatus, then hands the status, the
        // joined ids and the selected titles in the same order to the bottom buttons.
        courseAdapter.selectUpdateListener = {
            val selectPositions = courseAdapter.selectedPositions
            dealSelectStatus(selectPositions.isEmpty(), selectPositions, loginModel)
            bottomButtonFrag.updateButtons(
                tasteStatus,
                getSelectedCourseIds(),
                ArrayList<String>().also { arrayList ->
                    selectPositions.forEach { selectedPosition ->
                        arrayList.add((courseAdapter.getItem(selectedPosition) as CourseBagResponse).courseTitle)
                    }
                }
            )
        }
        // The hint is true only here, so the closed-personalization toast and dialog can appear
        // only on the first load.
        refreshCourseList(true)
        // Fetched from the Koin root scope; the cast fails if no LoginModel is registered.
        loginModel = GlobalContext.get().koin.rootScope
            .get(LoginModel::class, null, null) as LoginModel
        // 底部选课按钮
        bottomButtonFrag = BottomButtonFragment.newInstance(0, false)
        // The commit is asynchronous, but the click listener below is set on the instance
        // immediately.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_bottom_button, bottomButtonFrag)
            .commit()

        // Fragment中的按钮集合监听事件
        bottomButtonFrag.clickListener = object : BottomButtonFragment.OnClickListener {
            override fun onViewClicked(view: View?) {
                // Only TASTE_STATUS_UNABLE, meaning exactly one course, gets past this check to
                // the popup.
                when (tasteStatus) {
                    // 分别对体验一节按钮，进行文案显示
                    TASTE_STATUS_HIDDEN -> {
                        ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！")
                        return
                    }
                    TASTE_STATUS_CANT_CLICK_DOUBLE -> {
                        ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~")
                        return
                    }
                }
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA1B6C7"))
                val toolbarTotalHeight =
                    (activity as? RecommendCourseActivity)?.getToolbarTotalHeight() ?: 0
                context?.run {
                    // 获取年级、册信息，地区信息，弹出PopupWindow
                    tastePopView = CourseTastePopView.create(
                        this,
                        getGrade()?.id ?: "",
                        getVolumesId(getGrade()),
                        getCity()?.let { it.cityId.toString() } ?: "",
                        getSelectedCourseIds(),
                        toolbarTotalHeight, true
                    )
                }
            }
        }
    }

    /**
     * Reads the grade object stored under "course_grade"; it is null when nothing is stored.
     */
    private fun getGrade(): Grade? = PreferenceUtil.getObject("course_grade") as Grade?

    private fun getVolumesId(grade: Grade?): String? {
        // 取第一个选中的册
        grade?.volumeList?.forEach { volume ->
            if (volume.isSelected) {
                // Returns the first selected volume's id; the function falls through to "" when
                // the grade, its list, or any selected volume is missing.
                return volume.id
            }
        }
        return ""
    }

    private fun getCity(): SelectLocationResponse.FzdBsCityVOListBean? =
        PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?

    /**
     * 处理选中状况的变化通知
     */
    private fun dealSelectStatus(
        isClearAll: Boolean,
        selectPositions: List<Int>,
        loginModel: LoginModel?
    ) {
        // For example, a selection of [4] gives TASTE_STATUS_UNABLE, and [1, 3] gives
        // TASTE_STATUS_CANT_CLICK_DOUBLE and also shows a dialog.
        if (isClearAll) {
            tasteStatus = TASTE_STATUS_HIDDEN
        } else if (selectPositions.size == 0) {
            tasteStatus = TASTE_STATUS_HIDDEN
        } else if (selectPositions.size == 1) {
            tasteStatus = TASTE_STATUS_UNABLE
        } else {
            tasteStatus = TASTE_STATUS_CANT_CLICK_DOUBLE
            // 选中多门课程时弹出提示框
            if (loginModel != null && loginModel.main) {
                WarmPromptDialog.showDialog(
                    requireContext(),
                    1,
                    loginModel?.id
                )
            } else {
                WarmPromptDialog.showDialog(
                    requireContext(),
                    2,
                    loginModel?.id
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 112233 is the request code SubTitleUpdateCallback uses to start PersonalizedActivity.
        if (requestCode == 112233) {
            // 触发自动刷新
            binding.refreshLayout.autoRefresh(5)
            // The grade and location text is updated only when the "data_cache_personalized" flag
            // is stored as true.
            if (activity is RecommendCourseActivity && getDefaultMMKV().decodeBool(
                    "data_cache_personalized",
                )
            ) {
                (activity as RecommendCourseActivity).updateGradeLocationText(
                    true,
                    true
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onDestroy() {
        // Matches the registration in initData so the destroyed fragment gets no more payment
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onPaySucceedEvent(event: PaySucceedEvent) {
        // After a payment, the selection is reset and the data is re-requested.
        reloadData()
    }

    override fun onCourseListLoaded(
        loadType: LoadMoreHelperUtil.LoadType,
        page: Int,
        courseList: List<CourseBagResponse>?
    ) {
        // The shared helper applies the page to the adapter and refresh layout, using the given
        // text and image for the empty state.
        LoadMoreHelperUtil.handleLoadResult(
            activity, courseAdapter, binding.refreshLayout, courseList, loadType,
            "还没有课程哦", R.drawable.pic_no_course, page
        )
    }

    override fun onCourseListLoadFinished(
        loadType: LoadMoreHelperUtil.LoadType,
        page: Int,
        courseList: List<CourseBagResponse>?
    ) {
    }

    override fun onCourseChanged() {}
    /**
     * Pull-to-refresh keeps the old items visible until the reload replaces them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        reloadData()
    }

    override fun refresh() {
        // Unlike onRefresh, this clears the list first and shows no hint.
        refreshCourseList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The view model fetches the next page, which comes back through onCourseListLoaded.
        getHomeViewModel().loadMoreRecommendCourseData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // 体验按钮状态：未选择课程
        private const val TASTE_STATUS_HIDDEN = 0

        // 体验按钮状态：选择了一门课程
        private const val TASTE_STATUS_UNABLE = 1

        // 体验按钮状态：选择了多门课程
        private const val TASTE_STATUS_CANT_CLICK_DOUBLE = 2
    }
}
