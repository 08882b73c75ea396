/*
 * Shows a paged list of course bundles for the chosen grade and city, lets the user tick courses,
 * and slides a trial-course panel up from the bottom. initData wires the view model, the adapter,
 * the refresh layout and a child bottom-button fragment, and the view model reports each page back
 * through onSyncCourses, which fills or appends to the list. Each selection change updates
 * selectionStatus, which the bottom button reads to decide between a warning toast and opening the
 * trial panel. The chosen trial is saved as JSON under one key-value store key so the panel can be
 * restored after the next layout, and pull-to-refresh or a pay event clears the selection and
 * reloads.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.commit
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
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentAllCourseBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.course.CourseTasteFragment
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.home.listener.SyncCourseListener
import com.raldezo.dividedroad.mvvm.ui.home.vm.AllCourseFragmentModel
import com.raldezo.dividedroad.mvvm.ui.home.vm.AllCourseFragmentViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.adapter.AllCourseFragmentAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class AllCourseFragment :
    BaseFragment<FragmentAllCourseBinding>(),
    OnRefreshListener,
    OnLoadMoreListener,
    SyncCourseListener<CourseBagResponse>,
    CourseListener,
    PageScreenAutoTracker {

    companion object {
        /**
         * The selection listener uses 0 for no course, 1 for exactly one and 2 for more than one,
         * and the bottom button branches on these same values.
         */
        const val INITIAL_STATE = 0
    }

    private lateinit var allAdapter: AllCourseFragmentAdapter
    /**
     * Set once the trial container has been laid out; while it is still 0, hideTasteCourse does
     * nothing.
     */
    private var tasteViewHeight = 0f
    private var loginModel: LoginModel? = null
    private var selectionStatus = INITIAL_STATE
    private var bottomButtonFragment: BottomButtonFragment = BottomButtonFragment.newInstance(0, false)

    /**
     * Each read asks ViewModelProviders for the fragment-scoped instance, so fields set in
     * initData persist across later reads.
     */
    val viewModel: AllCourseFragmentViewModel
        get() = ViewModelProviders.of(this)[AllCourseFragmentViewModel::class.java]

    override fun onLayout() = R.layout.fragment_all_course

    override fun onCourseChanged() {
    }

    override fun initData() {
        // Model, listener and view must be attached before any refresh runs, because onSyncCourses
        // is reached through viewModel.listener.
        viewModel.model = AllCourseFragmentModel()
        viewModel.listener = this
        val listViewModel = ViewModelProviders.of(this)[ListViewModel::class.java]
        listViewModel.iView = this
        viewModel.iView = this
        // Entry type, old course id and rb are copied only when the host is
        // HomeSyncCourseActivity; under any other host the view model keeps its own defaults.
        if (activity is HomeSyncCourseActivity) {
            viewModel.type = (activity as HomeSyncCourseActivity).entryType
            viewModel.oldCourseId = (activity as HomeSyncCourseActivity).oldCourseId
            viewModel.rb = (activity as HomeSyncCourseActivity).rbParam
        }
        allAdapter = AllCourseFragmentAdapter()
        binding.rcvAllCourse.run {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            adapter = allAdapter
        }
        binding.refreshLayout.autoRefresh()
        // Runs when the adapter reports a selection change and when refreshCourses clears the
        // selection. A count of none gives 0, one gives 1, and more gives 2 plus a warning dialog
        // (mode 1 when loginModel.main is true, otherwise 2, including while loginModel is still
        // null). The new status, the comma-joined ids and the titles then go to the bottom button.
        // For example, two ticked rows give status 2 and ids "a,b".
        allAdapter.selectUpdateListener = {
            val selectedIndex = allAdapter.selectedPositions
            when {
                selectedIndex.isEmpty() -> {
                    selectionStatus = 0
                }
                selectedIndex.size == 0 -> {
                    selectionStatus = 0
                }

                selectedIndex.size == 1 -> {
                    selectionStatus = 1
                }
                else -> {
                    selectionStatus = 2
                    if (loginModel?.main == true)
                        WarmPromptDialog.showDialog(requireContext(), 1, loginModel?.id)
                    else
                        WarmPromptDialog.showDialog(requireContext(), 2, loginModel?.id)
                }
            }
            bottomButtonFragment.updateButtons(
                selectionStatus,
                getSelectedCourseIds(), arrayListOf<String>().apply {
                    // Titles are collected in selectedPositions order, so they line up with the
                    // ids from getSelectedCourseIds.
                    allAdapter.selectedPositions.forEach {
                        add(((allAdapter.getItem(it) as CourseBagResponse).courseTitle))
                    }
                }
            )
        }

        try {
            // A failed registration, for example registering twice, is only printed; onDestroy
            // unregisters.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        allAdapter.itemViewClickListener = object : AllCourseFragmentAdapter.OnItemViewClickListener {
            /**
             * 列表触摸时禁止ViewPager左右滑动
             */
            override fun onRecyclerTouchChanged(touching: Boolean) {
                // While a finger is on the list, paging in the host's video pager is switched off
                // and then switched back on at release. This only applies when the host is
                // HomeSyncCourseActivity.
                if (activity is HomeSyncCourseActivity) {
                    (activity as HomeSyncCourseActivity).binding.vipgVideos.setScroll(!touching)
                }
            }

            /**
             * item点击时调用，进入课程
             */
            override fun onItemClick(item: CourseBagResponse) {
                // Sub accounts open the chapter menu only when isBuy is 1. Everyone else,
                // including a null loginModel, opens it when isPurchase() or canAssign is 1. Every
                // other case goes to the course details, with an empty id if courseId is null.
                if (loginModel?.sub == true) {
                    if (item.isBuy == 1) {
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(), item.courseId, item.chapterCatId, false, item.courseTitle
                        )
                    } else {
                        activity?.let { CourseDetailsActivity.launch(it, item.courseId ?: "", item.courseTitle) }
                    }
                } else {
                    if (item.isPurchase() == 1 || item.canAssign == 1) {
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(), item.courseId, item.chapterCatId, false, item.courseTitle
                        )
                    } else {
                        activity?.let { CourseDetailsActivity.launch(it, item.courseId ?: "", item.courseTitle) }
                    }
                }
            }

            override fun onChapterClick(courseId: String, chapterCatId: String) {
                // Uses the same fragment-scoped ListViewModel that initData gave this fragment as
                // its view.
                ViewModelProviders.of(this@AllCourseFragment)[ListViewModel::class.java].courseVideoInfo(
                    requireActivity(),
                    courseId,
                    chapterCatId
                )
            }

            override fun onSelectChanged(item: CourseBagResponse) {
                // 选择变化时不做额外处理
                val versionCode = BuildConfig.VERSION_CODE
            }
        }

        // Posted so the container's height is known. It is then pushed down by its own height to
        // sit off screen. A cached trial is restored only if it has a course id; a missing cache
        // string makes Gson return null, which falls back to an empty CourseTasteCache.
        binding.flTasteCourse.post {
            tasteViewHeight = binding.flTasteCourse.height.toFloat()
            binding.flTasteCourse.translationY = tasteViewHeight
            val tasteCache =
                getDefaultMMKV().decodeString("data_cache_sync_course_all_course_taste_course")
            val cache = Gson().fromJson<CourseTasteCache>(
                tasteCache, object : TypeToken<CourseTasteCache>() {}.type
            ) ?: CourseTasteCache()
            if (!cache.courseId.isNullOrEmpty()) {
                showTasteCourse(cache.gradeId, cache.volumeId, cache.cityId, cache.courseId)
            }
        }
        // Fetched from the Koin global container after the listeners above are set, so anything
        // they read before this line sees null.
        loginModel = GlobalContext.get().koin.get<LoginModel>()

        // The bottom-button fragment is placed in fl_bottom_button through the child fragment
        // manager, so it lives and dies with this fragment's children.
        childFragmentManager.commit {
            replace(R.id.fl_bottom_button, bottomButtonFragment)
        }
        bottomButtonFragment.clickListener = object : BottomButtonFragment.OnClickListener {
            override fun onViewClicked(view: View?) {
                // Status 0 shows a toast asking the user to pick a course. Status 2 shows one
                // saying only one course can be tried at a time. Only status 1 goes on to open the
                // trial.
                when (selectionStatus) {
                    INITIAL_STATE -> {
                        ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！")
                    }
                    2 -> {
                        ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~")
                    }
                    else -> {
                        SensorsDataUtil.setViewProperties(
                            view,
                            SensorsUtil.getElementProperties("EA1B6C7")
                        )
                        // With status 1 the id string holds exactly one course. The cache is
                        // written before the panel is shown, so the post block in initData can
                        // bring it back after recreation.
                        val showTasteCache = CourseTasteCache(
                            getGradeIdForSync(),
                            getSelectedVolumeId(),
                            getCityIdForSync(),
                            getSelectedCourseIds(), true
                        )

                        getDefaultMMKV().encode(
                            "data_cache_sync_course_all_course_taste_course",
                            Gson().toJson(showTasteCache,
                                object : TypeToken<CourseTasteCache>() {}.type
                            )
                        )
                        showTasteCourse(
                            getGradeIdForSync(), getSelectedVolumeId(),
                            getCityIdForSync(),
                            getSelectedCourseIds()
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取已选择的课程的年级id
     * */
    private fun getGradeIdForSync(): String {
        // Reads the grade stored under the sync-course preference key and returns an empty string
        // when nothing is stored.
        val grade = PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
        return grade?.id ?: ""
    }

    /**
     * 获取已选择的课程的城市id
     * */
    private fun getCityIdForSync(): String {
        // The city id is turned into a string, or an empty string when no city is stored.
        val city = PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?
        return if (city != null) city.cityId.toString() else ""
    }

    /**
     * 获取已选择的册别id
     * */
    private fun getSelectedVolumeId(): String {
        // The return inside forEach exits the whole function, because forEach is inline. It gives
        // the id of the first volume marked selected, or an empty string when none is selected or
        // there is no volume list.
        val grade = PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
        return if (grade?.volumeList != null) {
            grade.volumeList!!.forEach {
                if (it.isSelected) {
                    return it.id
                }
            }
            ""
        } else ""
    }

    /**
     * Course ids are joined with commas in selectedPositions order, with no trailing comma; for
     * example "c1" and "c7" give "c1,c7". No selection gives an empty string.
     */
    private fun getSelectedCourseIds(): String {
        val selectedIndex = allAdapter.selectedPositions
        val bf = StringBuffer()
        selectedIndex.forEachIndexed { i, index ->
            val courseId = (allAdapter.getItem(index) as CourseBagResponse).courseId
            if (i == 0) bf.append(courseId) else bf.append(",").append(courseId)
        }
        return bf.toString()
    }

    /**
     * Grade and city go into the view model's LiveData, so later pull-to-refresh and pay events
     * reload with the same filters.
     */
    fun refreshCourses(grade: Grade?, city: SelectLocationResponse.FzdBsCityVOListBean?) {
        viewModel.cityNew.value = city
        viewModel.gradeNew.value = grade
        //刷新之前清空选择的数据
        allAdapter.selectedPositions.clear()
        // Invoking the listener after clearing resets selectionStatus to 0 and empties the bottom
        // button before the new data arrives.
        allAdapter.selectUpdateListener.invoke()
        viewModel.refreshData()
    }

    private fun showTasteCourse(gradeId: String?, volumeId: String?, cityId: String?, courseId: String?) {
        // Any earlier trial fragment in fl_taste_course is replaced, then the container slides to
        // offset 0 over 300 ms. The switch-course callback slides it back down with animation.
        val courseTasteFragment = CourseTasteFragment.newInstance(gradeId, volumeId, cityId, courseId, true)
        courseTasteFragment.onSwitchCourseListener = View.OnClickListener {
            hideTasteCourse(false)
        }
        childFragmentManager.commit {
            replace(R.id.fl_taste_course, courseTasteFragment)
        }
        binding.flTasteCourse.animate().translationY(0f)
            .setDuration(300)
            .start()
    }

    fun hideTasteCourse(removeTasteCache: Boolean) {
        // Returns early before the container has been measured, so it never moves the panel to a
        // zero offset.
        if (tasteViewHeight == 0f) return
        //缓存不需要存在了
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_all_course_taste_course")
        if (removeTasteCache)
            binding.flTasteCourse.translationY = tasteViewHeight
        else
            binding.flTasteCourse.animate().translationY(tasteViewHeight)
                .setDuration(300)
                .start()
    }

    /**
     * 同步课程数据
     * @param list 拉取数据默认是分页形式 根据pageSize判断是否停止加载更多
     *
     *
     * @param loadType                加载类型  刷新/加载更多状态
     */
    override fun onSyncCourses(
        loadType: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        list: List<CourseBagResponse>?
    ) {
        // Entry type 1 gets the newer empty layout with its own text and icon; every other type
        // gets the plain one.
        if (viewModel.type == 1) {
            showCourseList(
                list,
                loadType,
                "暂无您想要的内容哦~",
                R.drawable.icon_train_no_data,
                pageSize
            )
        } else {
            showCourseList(
                list, loadType,
                "还没有课程哦", R.drawable.pic_no_course, pageSize
            )
        }
    }

    /**
     * 展示课程列表，无数据时显示空布局
     */
    private fun showCourseList(
        list: List<CourseBagResponse>?,
        loadType: LoadMoreHelperUtil.LoadType,
        message: String,
        drawableId: Int,
        pageSize: Int
    ) {
        // The bottom bar comes back on every result and is hidden only when a refresh returns
        // nothing.
        binding?.bottomButtonLayout?.visibility = View.VISIBLE
        when (loadType) {
            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS -> {
                binding?.refreshLayout?.finishRefresh()
                // An empty or null first page shows the inflated empty view and sets an empty
                // list, so older rows do not remain.
                if (list.isNullOrEmpty()) {
                    binding?.bottomButtonLayout?.visibility = View.GONE
                    val noDataView =
                        if (viewModel.type == 1) {
                            LayoutInflater.from(context).inflate(R.layout.view_no_data_new, null)
                                .apply {
                                    /*
                                      设置不同类型数据展示界面
                                     */
                                    findViewById<TextView>(R.id.tv_text).text = message
                                    findViewById<ImageView>(com.pedaily.yc.ycdialoglib.R.id.iv_image).setImageResource(
                                        drawableId
                                    )
                                }
                        } else {
                            LayoutInflater.from(context).inflate(R.layout.view_no_data, null)
                                .apply {
                                    /*
                                      设置不同类型数据展示界面
                                     */
                                    findViewById<TextView>(R.id.tv_text).text = message
                                    findViewById<ImageView>(com.pedaily.yc.ycdialoglib.R.id.iv_image).setImageResource(
                                        drawableId
                                    )
                                }
                        }
                    allAdapter.setEmptyView(noDataView)
                    allAdapter.setNewInstance(ArrayList())

                } else {
                    allAdapter.setList(list)
                    // Fewer items than pageSize means this is the last page; for example, pageSize
                    // 10 with 7 items stops load-more.
                    if (list.size < pageSize) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Appends the page. A null list still ends load-more with success, so loading stays
            // enabled; a full page of 10 when pageSize is 10 also keeps it enabled.
            LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS -> {
                if (list != null) {
                    allAdapter.addData(list)
                    if (list.size < pageSize) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.refreshLayout?.finishLoadMore(true)
                    }
                } else {
                    binding?.refreshLayout?.finishLoadMore(true)
                }
            }
            else -> {}
        }
    }

    override
    fun getTrackProperties(): JSONObject? {
        // Page properties for tracking come from the shared helper for this fragment.
        return SensorsUtil.getFragmentProperties(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only on RESULT_OK for request code 100000; all other results are
        // ignored.
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    100000 -> finish()
                }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Matches the registration in initData so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onPaySucceedEvent(event: PaySucceedEvent) {
        // After a payment, the list reloads with the last grade and city, which also clears the
        // current selection.
        refreshCourses(viewModel.gradeNew.value, viewModel.cityNew.value)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh takes the same path, reusing the stored filters.
        refreshCourses(viewModel.gradeNew.value, viewModel.cityNew.value)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Paging state belongs to the view model, and the next page comes back through
        // onSyncCourses as a load-more result.
        viewModel.loadMoreData()
    }

    /**
     * 页面标识，本页面不提供
     */
    override
    /**
     * The page gives no screen identifier, so it returns null.
     */
    fun getScreenUrl(): String? {
        return null
    }
}
