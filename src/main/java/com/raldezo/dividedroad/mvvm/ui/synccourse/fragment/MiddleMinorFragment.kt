/*
 * Shows a paged, multi-select list of course bundles for one sort id, with a child bottom-button
 * fragment that acts on the current selection. `initData` wires the view models and the adapter,
 * then starts an automatic refresh. A refresh or a `PaySucceedEvent` goes through `reloadData` to
 * `viewModel.refreshData`, and the view model calls back `onPageLoaded`, which hands off to
 * `showLoadResult` to fill the adapter and close the refresh or load-more state. Each selection
 * change is reduced to `selectState` (0, 1 or 2), and the bottom button reads that value on every
 * click. The selection listener uses `bottomButtonFrag`, which is assigned late in `initData`, so
 * that listener must not fire before `initData` has finished.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.os.Bundle
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentMiddleMinorBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.adapter.MiddleMinorFragmentAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.listener.MiddleMinorListener
import com.raldezo.dividedroad.mvvm.ui.synccourse.vm.MiddleMinorViewModel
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

/**
 * Acts as its own refresh, load-more, page-result and tracking callback, so the view model and the
 * refresh layout call straight back into this fragment.
 */
class MiddleMinorFragment : BaseFragment<FragmentMiddleMinorBinding>(), OnRefreshListener,
    OnLoadMoreListener, MiddleMinorListener, CourseListener, PageScreenAutoTracker {
    /**
     * Resolved from the Koin root scope near the end of `initData`. While it is null, the `sub`
     * and `main` checks evaluate to false, so non-sub routing and dialog mode 2 apply.
     */
    private var loginModel: LoginModel? = null
    lateinit var allAdapter: MiddleMinorFragmentAdapter
    private lateinit var bottomButtonFrag: BottomButtonFragment

    /**
     * 0 means nothing is selected, 1 means exactly one course is selected, and 2 means more than
     * one is selected. The bottom button click branches on this value.
     */
    private var selectState = 0

    /**
     * Each access asks the provider again, but the provider returns the same instance for this
     * fragment, so values set on it in `initData` persist.
     */
    val viewModel: MiddleMinorViewModel
        get() = ViewModelProviders.of(this)[MiddleMinorViewModel::class.java]

    /**
     * Receives the adapter's touch-lock changes through `onTouchLockChanged`. Nothing is forwarded
     * while it is null.
     */
    var rvTouchListener: OnRvTouchListener? = null

    /**
     * Returns the fragment itself, so it can be chained, for example
     * `getInstance(id).withTouchListener(l)`.
     */
    fun withTouchListener(listener: OnRvTouchListener) = apply { rvTouchListener = listener }

    companion object {
        /**
         * Stores the sort id in the arguments bundle, so it survives fragment recreation and is
         * read back in `initData`.
         */
        fun getInstance(sortId: String?) = MiddleMinorFragment().apply {
            arguments = Bundle().apply { putString("sortId", sortId) }
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_middle_minor
    }

    /**
     * Order matters here: the listeners are attached before the auto refresh is requested, and the
     * login model and bottom fragment are resolved only at the end.
     */
    override fun initData() {
        viewModel.listener = this
        ViewModelProviders.of(this)[ListViewModel::class.java].apply {
            iView = this@MiddleMinorFragment
        }
        viewModel.iView = this
        // A missing argument becomes an empty string through `orEmpty`, so `sortId` is never null.
        viewModel.sortId = arguments?.getString("sortId").orEmpty()

        if (TextUtils.isEmpty(viewModel.sortId)) {
            viewModel.sortId = ""
        }
        // The entry type, old course id and `rb` values are copied only when the host is
        // `HomeSyncCourseActivity`. Otherwise the view model keeps its own defaults.
        if (activity is HomeSyncCourseActivity) {
            viewModel.type = (activity as HomeSyncCourseActivity).entryType
            viewModel.oldCourseId = (activity as HomeSyncCourseActivity).oldCourseId
            viewModel.rb = (activity as HomeSyncCourseActivity).rbParam
        }
        allAdapter = MiddleMinorFragmentAdapter()
        binding.rcvAllCourse.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rcvAllCourse.adapter = allAdapter

        binding.refreshLayout.autoRefresh()
        // Recomputes `selectState` on every selection change. For example, with two positions
        // selected it shows `WarmPromptDialog` in mode 1 for a main account or mode 2 otherwise,
        // then sets state 2. The buttons receive the state, the comma-joined ids and the selected
        // titles.
        allAdapter.selectUpdateListener = {
            val selectedPositions = allAdapter.selectedPositions
            selectState = when {
                selectedPositions.isEmpty() -> 0
                selectedPositions.size == 0 -> {
                    0
                }
                selectedPositions.size == 1 -> 1
                else -> {
                    if (loginModel?.main == true) {
                        WarmPromptDialog.showDialog(requireContext(), 1, loginModel?.id)
                    } else {
                        WarmPromptDialog.showDialog(requireContext(), 2, loginModel?.id)
                    }
                    2
                }
            }
            bottomButtonFrag.updateButtons(selectState, getSelectedCourseIds(), allAdapter.selectedPositions.map {
                (allAdapter.getItem(it) as CourseBagResponse).courseTitle
            } as ArrayList<String>?)
        }
        // A failing registration is only printed, so the fragment then simply receives no pay
        // events. `onDestroy` unregisters it.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        // Chapter selection asks `ListViewModel` for the video info of that course and chapter
        // category.
        allAdapter.onItemViewClickListener = object : MiddleMinorFragmentAdapter.OnItemViewClickListener {
            override fun onChapterSelected(courseId: String, chapterCatId: String) {
                ViewModelProviders.of(this@MiddleMinorFragment)[ListViewModel::class.java].apply {
                    courseVideoInfo(requireActivity(), courseId, chapterCatId)
                }
            }

            override fun onItemSelectChanged(item: CourseBagResponse) {
            }

            // For a `sub` account, `isBuy == 1` opens the chapter menu and anything else opens the
            // course details. For other accounts, `isPurchase() == 1` or `canAssign == 1` opens
            // the chapter menu. A null `courseId` is passed to details as an empty string.
            override fun onItemClicked(item: CourseBagResponse) {
                when {
                    loginModel?.sub == true -> {
                        when {
                            item.isBuy == 1 -> {
                                ShowCourseChapterMenuListActivity.launchChapterMenu(
                                    requireActivity(), item.courseId, item.chapterCatId, false, item.courseTitle
                                )
                            }
                            else -> {
                                activity?.let {
                                    CourseDetailsActivity.launch(
                                        it, item.courseId ?: "", item.courseTitle
                                    )
                                }
                            }

                        }
                    }
                    else -> {
                        when {
                            item.isPurchase() == 1 || item.canAssign == 1 -> {
                                ShowCourseChapterMenuListActivity.launchChapterMenu(
                                    requireActivity(), item.courseId, item.chapterCatId, false, item.courseTitle
                                )
                            }
                            else -> {
                                activity?.let {
                                    CourseDetailsActivity.launch(
                                        it, item.courseId ?: "", item.courseTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }

            override fun onTouchLockChanged(locked: Boolean) {
                rvTouchListener?.onRvTouch(locked)
            }
        }
        // Fetched from Koin's root scope with no qualifier or parameters.
        loginModel = GlobalContext.get().koin.rootScope.get(LoginModel::class, null, null)
        // Created with arguments 0 and `false`, and placed into `fl_bottom_button` through the
        // child fragment manager, so its lifetime follows this fragment.
        bottomButtonFrag = BottomButtonFragment.newInstance(0, false)

        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_bottom_button, bottomButtonFrag)
            commit()
        }

        bottomButtonFrag.clickListener = object : BottomButtonFragment.OnClickListener {
            override fun onViewClicked(view: View?) {
                // State 0 and state 2 only show a toast asking for a selection or for a single
                // course. The taste flow runs only for exactly one selected course.
                when (selectState) {
                    0 -> {
                        ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！")
                    }
                    2 -> {
                        ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~")
                    }
                    else -> {
                        // Attaches tracking properties to the clicked view before handing off to
                        // the parent.
                        SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA1B6C7"))
                        // Acts only when nested in `MiddleMinorMainFragment`. It passes the stored
                        // grade id, the id of the first selected volume, the stored city id (each
                        // empty if absent in preferences) and the selected course id.
                        val parentFragment = this@MiddleMinorFragment.parentFragment
                        if (parentFragment is MiddleMinorMainFragment) {
                            parentFragment.showTasteCourse(
                                (PreferenceUtil.getObject("course_grade") as Grade?)?.id.orEmpty(),
                                (PreferenceUtil.getObject("course_grade") as Grade?)?.volumeList?.firstOrNull { it.isSelected }?.id.orEmpty(),
                                (PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?)?.cityId?.toString().orEmpty(),
                                getSelectedCourseIds()
                            )

                        }
                    }
                }

            }
        }
    }

    /**
     * Clears the selection and fires the listener before refetching, so the bottom buttons drop
     * back to state 0. Stale positions would otherwise point at rows of the new list.
     */
    private fun reloadData() {
        allAdapter.selectedPositions.clear()
        allAdapter.selectUpdateListener.invoke()
        viewModel.refreshData()
    }

    /**
     * Joins the ids in `selectedPositions` order. For example, positions `[0, 3]` holding ids
     * `"a"` and `"d"` give `"a,d"`, and an empty selection gives `""`.
     */
    fun getSelectedCourseIds(): String {
        val sb = StringBuffer()
        allAdapter.selectedPositions.forEachIndexed { index, itemPosition ->
            val courseId = (allAdapter.getItem(itemPosition) as CourseBagResponse).courseId
            if (index == 0) {
                sb.append(courseId)
            } else {
                sb.append(",").append(courseId)
            }
        }
        return sb.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Calls `finish()` only when the result is `RESULT_OK` and the request code is 100000.
        // Every other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100000) {
            finish()
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in `initData`.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * After a successful payment it runs the same path as pull-to-refresh, so purchased courses
     * show their new state.
     */
    @Subscribe
    fun onPaySucceedEvent(event: PaySucceedEvent) {
        //支付成功后刷新数据来获取购买到的课程
        reloadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reloadData()
    }

    /**
     * Paging is held by the view model, which answers through `onPageLoaded` with
     * `TYPE_LOAD_MORE_SUCCESS`.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) = viewModel.loadMoreData()

    /**
     * Example with `pageSize` 10: a refresh returning 7 items sets the list and ends paging. A
     * load-more returning 10 appends them and allows another page, 4 appends them and ends paging,
     * and null just closes the load-more state.
     */
    fun showLoadResult(
        courseList: List<CourseBagResponse>?,
        loadType: LoadMoreHelperUtil.LoadType,
        mTipsResId: String,
        mNoDataResId: Int,
        pageSize: Int
    ) {
        // The bottom bar is shown by default. Only an empty refresh hides it.
        binding?.bottomButtonLayout?.visibility = View.VISIBLE
        when (loadType) {
            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS -> {
                binding?.refreshLayout?.finishRefresh()
                // Both a null and an empty first page lead to the empty view.
                if (courseList.isNullOrEmpty()) {
                    binding?.bottomButtonLayout?.visibility = View.GONE
                    //首次加载数据返回空数据
                    val tipView: View
                    // Type 1 uses the newer empty layout. Both layouts show the same tip text and
                    // image.
                    if (viewModel.type == 1) {
                        tipView = LayoutInflater.from(context).inflate(R.layout.view_no_data_new, null)
                        val tvShowTips = tipView.findViewById<TextView>(R.id.tv_tips)
                        tvShowTips.text = mTipsResId
                        val ivShowNoData = tipView.findViewById<ImageView>(R.id.iv_image)
                        ivShowNoData.setImageResource(mNoDataResId)
                    } else {
                        tipView = LayoutInflater.from(context).inflate(R.layout.view_no_data, null)
                        val tvShowTips = tipView.findViewById<TextView>(R.id.tv_tips)
                        tvShowTips.text = mTipsResId
                        val ivShowNoData = tipView.findViewById<ImageView>(R.id.iv_image)
                        ivShowNoData.setImageResource(mNoDataResId)
                    }
                    // The empty view is set first, and the list is then replaced with an empty one
                    // so that view is displayed.
                    allAdapter.setEmptyView(tipView)
                    allAdapter.setNewInstance(ArrayList())
                } else {
                    allAdapter.setList(courseList)
                    if (courseList.size < pageSize) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS -> {
                if (courseList == null) {
                    binding?.refreshLayout?.finishLoadMore(true)
                } else {
                    allAdapter.addData(courseList)
                    if (courseList.size >= pageSize) {
                        binding?.refreshLayout?.finishLoadMore(true)
                    } else {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    /**
     * Picks the empty-state text and drawable by `viewModel.type`, then delegates to
     * `showLoadResult`.
     */
    override fun onPageLoaded(
        loadType: LoadMoreHelperUtil.LoadType, pageSize: Int, courseList: List<CourseBagResponse>?
    ) {
        if (viewModel.type == 1) {
            showLoadResult(courseList, loadType, "暂无您想要的内容哦~", R.drawable.icon_train_no_data, pageSize)
        } else {
            showLoadResult(courseList, loadType, "还没有课程哦", R.drawable.pic_no_course, pageSize)
        }
    }

    /**
     * Course changes require no action in this fragment.
     */
    override fun onCourseChanged() {}
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }

    /**
     * No screen URL is reported for tracking.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host to react when the adapter locks or unlocks list touch handling.
     */
    interface OnRvTouchListener {
        fun onRvTouch(isTouch: Boolean)
    }
}
