/*
 * Shows a two-column grid of textbooks for one sort and lets the user pick courses to try. Data
 * comes from SyncSingleCourseViewModel, which reports each refresh or next page back through
 * onSyncCourses. Pull-to-refresh, every resume and each payment-success event call applyFilter: it
 * stores the grade and city, clears the selection and reloads from the first page. Selection
 * changes in the adapter set selectionState and update the bottom button fragment; that fragment's
 * click handler then shows a toast or asks the parent TextBookFragment to open a trial course.
 * initData must run before applyFilter or any listener fires, because it creates the adapter, the
 * bottom button fragment and the view model wiring.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.os.Bundle
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.fragment.course.TextBookFragment
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentAllCourseBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.entity.TextBook
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.home.adapter.SyncSingleCourseFragmentAdapter
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.home.listener.SyncCourseListener
import com.raldezo.dividedroad.mvvm.ui.home.vm.SyncSingleCourseModel
import com.raldezo.dividedroad.mvvm.ui.home.vm.SyncSingleCourseViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.BottomButtonFragment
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
 * 同步课程列表
 */
class SyncSingleCourseFragment :
    BaseFragment<FragmentAllCourseBinding>(),
    OnRefreshListener, OnLoadMoreListener, SyncCourseListener<TextBook>, CourseListener, PageScreenAutoTracker {
    /**
     * Holds both the loaded items and selectedPositions. It is created in initData, so every
     * method that reads it needs initData to have run first.
     */
    private lateinit var myAdapter: SyncSingleCourseFragmentAdapter

    //flag判断用户体验功能 or 同步联网课
    private var experience = false
    /**
     * Written only by selectUpdateListener. The bottom button click handler reads it to choose
     * between a toast and opening a trial.
     */
    private var selectionState = 0 // 0：未选择，1：选择一个，2：选择多个
    /**
     * Fetched from Koin near the end of initData. Until then it is null, and the null-safe checks
     * below treat a null value as neither sub nor main.
     */
    private var loginModel: LoginModel? = null

    // 引用下方的底部按钮Fragment
    private lateinit var bottomButtonFrag: BottomButtonFragment
    /**
     * Joins the courseId of every selected item with commas, in the order of selectedPositions.
     * For example, positions [3, 0] with ids "d" and "a" give "d,a". An empty selection gives "".
     */
    fun joinSelectedCourseIds(): String {
        val selectedPositions: List<Int> = myAdapter.selectedPositions
        val appendId = StringBuffer()
        for ((index, position) in selectedPositions.withIndex()) {
            val item = myAdapter.getItem(position)
            val courseIdValue = item.courseId
            if (index == 0) {
                appendId.append(courseIdValue)
            } else {
                appendId.append(",").append(courseIdValue)
            }
        }
        return appendId.toString()
    }

    /**
     * ViewModelProviders returns the same instance for this fragment on every call, so the
     * repeated calls below all share one view model's state.
     */
    fun obtainViewModel(): SyncSingleCourseViewModel = ViewModelProviders.of(this).get(SyncSingleCourseViewModel::class.java)

    //刷新年级或城市
    fun applyFilter(grade: Grade?, city: SelectLocationResponse.FzdBsCityVOListBean?) {
        obtainViewModel().gradeNew.setValue(grade)
        obtainViewModel().cityNew.setValue(city)
        // Selected positions index into the list that is about to be replaced, so they are cleared
        // first. Invoking the listener then resets selectionState to 0 and updates the bottom
        // buttons to match.
        myAdapter.selectedPositions.clear()
        myAdapter.selectUpdateListener.invoke()
        // The result arrives later through onSyncCourses as a refresh result.
        obtainViewModel().refreshData()
    }

    /**
     * 根据加载结果更新列表与空布局
     */
    private fun updateListState(it: List<TextBook>?, loadType: LoadMoreHelperUtil.LoadType?, empPrompt: String, mDrawable: Int, itemSize: Int) {
        // The bottom bar is visible by default. Only a refresh that returns no items hides it.
        binding?.bottomButtonLayout?.visibility = View.VISIBLE
        if (loadType == LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS) {
            //刷新UI
            binding?.refreshLayout?.finishRefresh()
            // A null or empty refresh shows the empty view with the prompt and image passed in.
            // Setting an empty list makes the adapter display that empty view instead of stale
            // items.
            if (it.isNullOrEmpty()) {
                binding?.bottomButtonLayout?.visibility = View.GONE
                val emptyView:View
                if (obtainViewModel().type == 1) {
                    emptyView = LayoutInflater.from(context).inflate(R.layout.view_no_data_new, null)
                    val textView: TextView = emptyView.findViewById(R.id.tv_text)
                    textView.text = empPrompt
                    emptyView.findViewById<ImageView>(com.pedaily.yc.ycdialoglib.R.id.iv_image).setImageResource(mDrawable)

                } else {
                    emptyView = LayoutInflater.from(context).inflate(R.layout.view_no_data_new, null)
                    val textView: TextView = emptyView.findViewById(R.id.tv_text)
                    textView.text = empPrompt
                    emptyView.findViewById<ImageView>(com.pedaily.yc.ycdialoglib.R.id.iv_image).setImageResource(mDrawable)
                }
                myAdapter.setEmptyView(emptyView)
                myAdapter.setNewInstance(arrayListOf())
            } else {
                // Replaces the whole list. A page shorter than itemSize means the server has no
                // more data. For example, with itemSize 10 and 7 items returned, the footer
                // switches to no-more-data and load-more stops.
                myAdapter.setList(it)
                //数据没有超过itemsize则禁止加载更多
                if (it.size < itemSize) {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
            //加载更多UI
        } else if (loadType == LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS) {
            // A null page only stops the load-more spinner and adds nothing.
            if (it == null) {
                binding?.refreshLayout?.finishLoadMore(true)
            } else {
                myAdapter.addData(it)
                //数据没有超过itemsize则禁止加载更多
                if (it!!.size >= itemSize) {
                    binding?.refreshLayout?.finishLoadMore(true)
                } else {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * Called by the view model, because initData makes this fragment its listener. Type 1 is
     * copied from HomeSyncCourseActivity.entryType and selects a different empty prompt and image.
     */
    override fun onSyncCourses(loadType: LoadMoreHelperUtil.LoadType, itemSize: Int, it: List<TextBook>?) {
        if (obtainViewModel().type == 1) {
            updateListState(it, loadType, "暂无您想要的内容哦~", R.drawable.icon_train_no_data, itemSize)
        } else {
            updateListState(it, loadType, "暂无课程数据~", R.drawable.pic_no_course, itemSize)
        }
    }


    /**
     * Supplies the page properties that the analytics screen tracker attaches to this fragment.
     */
    override fun getTrackProperties(): JSONObject? = SensorsUtil.getFragmentProperties(this)

    override fun getScreenUrl(): String? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCourseChanged() {}
    /**
     * Wires the model and listener before anything can trigger a load. It then reads the arguments
     * and host activity, builds the adapter, registers for events and attaches the bottom button
     * fragment.
     */
    override fun initData() {
        obtainViewModel().model = SyncSingleCourseModel()
        obtainViewModel().listener = this
        ViewModelProviders.of(this).get(ListViewModel::class.java).iView = this
        obtainViewModel().iView = this

        experience = arguments?.getBoolean("isExperience") ?: false
        obtainViewModel().isExperience = experience

        // Only HomeSyncCourseActivity supplies the entry type, old course id and rb. Under any
        // other host the view model keeps its own defaults.
        activity?.let {
            if (it is HomeSyncCourseActivity) {
                obtainViewModel().type = it.entryType
                obtainViewModel().oldCourseId = it.oldCourseId
                obtainViewModel().rb = it.rbParam
            }
        }
        // These keys match the ones written by newInstance.
        obtainViewModel().currentSortId = arguments?.getString("sortId")
        (arguments?.getSerializable("newGrade") as Grade?)?.let { obtainViewModel().gradeNew.setValue(it) }
        myAdapter = SyncSingleCourseFragmentAdapter()
        myAdapter.apply {
            binding.rcvAllCourse.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rcvAllCourse.adapter = this
            // Runs after each selection change and again from applyFilter. It maps the selection
            // count to 0, 1 or 2 and pushes that state, the joined ids and the selected titles to
            // the bottom buttons.
            selectUpdateListener = {
                val selectedPositions = myAdapter.selectedPositions
                selectionState = when {
                    selectedPositions.isEmpty() -> 0  // 用户没有选择任何课程
                    selectedPositions.size == 0 -> 0
                    selectedPositions.size == 1 -> 1  // 用户选择了一个课程
                    else -> {
                        // With two or more courses selected, a warm prompt dialog appears on every
                        // update. The main flag on the login model picks variant 1 or 2.
                        if (this@SyncSingleCourseFragment.loginModel?.main == true) {
                            WarmPromptDialog.showDialog(requireContext(), 1, this@SyncSingleCourseFragment.loginModel?.id)
                        } else {
                            WarmPromptDialog.showDialog(requireContext(), 2, this@SyncSingleCourseFragment.loginModel?.id)
                        }
                        2 // 用户选择了多个课程
                    }
                }
                // 更新底部按钮Fragment的显示状态
                bottomButtonFrag.updateButtons(
                    selectionState,
                    joinSelectedCourseIds(),
                    selectedPositions.mapNotNull { position -> myAdapter.getItem(position).title }
                )
            }
        }
        // Any exception from registration is only printed, so the rest of initData still runs.
        try {
            //注册event事件
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Routes a cover tap. For sub accounts, isBuy == 1 opens the chapter menu. For other
        // accounts, isPurchase == 1 or canAssign == 1 does. Every other case opens the course
        // details page.
        myAdapter.itemClickListener = object : SyncSingleCourseFragmentAdapter.OnItemViewClickListener {
            override fun onCoverClick(item: TextBook) {
                if (loginModel?.sub == true) {
                    if (item.isBuy==1){
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(),
                            item.courseId,
                            item.bookId,
                            false,
                            item.title
                        )
                    }else{
                        activity?.let {
                            CourseDetailsActivity.launch(it, item.courseId ?: "", item.title)
                        }
                    }
                } else {
                    if (item.isPurchase == 1 || item.canAssign == 1) {
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(),
                            item.courseId,
                            item.bookId,
                            false,
                            item.title
                        )
                    } else {
                        activity?.let { CourseDetailsActivity.launch(it, item.courseId ?: "", item.title) }
                    }
                }
            }

            // Selection changes reach this fragment through selectUpdateListener instead.
            override fun onSelectChanged(item: TextBook) {
            }
        }
        loginModel = GlobalContext.get().koin.get<LoginModel>()
        // 初始化底部按钮Fragment
        bottomButtonFrag = BottomButtonFragment.newInstance(0, experience)
        // The transaction runs asynchronously, but the click listener is set on the instance right
        // away, so it is in place before any click.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_bottom_button, bottomButtonFrag) // 将底部按钮Fragment添加到容器中
            commit()
        }
        bottomButtonFrag.clickListener = object : BottomButtonFragment.OnClickListener {

            // State 0 means nothing is selected and 2 means too many are, so both only show a
            // toast. Only state 1 continues to open a trial.
            override fun onViewClicked(view: View?) {
                when (selectionState) {
                    0 -> ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！")
                    1 -> {
                        // Tags the clicked view with the element properties for this analytics
                        // event.
                        SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA1B6C7"))
                        // A trial can only start when the parent is a TextBookFragment. Under any
                        // other parent the click does nothing beyond the tracking.
                        if (parentFragment is TextBookFragment) {
                            val selectedCourseId = joinSelectedCourseIds()
                            // Reads the grade from the same preference key twice. The id falls
                            // back to "" when no grade is stored.
                            val gradeId: String = ((PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?)?.id ?: "").toString()
                            val volumeList = (PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?)?.volumeList
                            // 取当前选中的册次，未选中时为空串
                            val thisGrade = if (volumeList != null) {
                                val selected = volumeList.find { it.isSelected }
                                if (selected != null) selected.id else ""
                            } else {
                                ""
                            }
                            // The city id falls back to "" when no city is stored.
                            val cityId = (PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?)?.cityId?.toString() ?: ""
                            (parentFragment as TextBookFragment).showTasteCourse(gradeId, thisGrade, cityId, selectedCourseId)
                        }
                    }
                    2 -> ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~")
                }
            }
        }
    }

    companion object {
        /**
         * The page of one subject sort: initData reads these three arguments.
         */
        fun newInstance(sortId: String?, newGrade: Grade?, isExperience: Boolean) = SyncSingleCourseFragment().apply {
            arguments = Bundle().apply {
                putString("sortId", sortId)
                putSerializable("newGrade", newGrade)
                putBoolean("isExperience", isExperience)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the page only for a successful result with request code 100000. Any other result
        // is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100000) {
            finish()
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_all_course
    }

    /**
     * Pairs with the registration in initData, so events stop once the fragment is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this@SyncSingleCourseFragment)
        super.onDestroy()
    }

    /**
     * After a purchase, the current grade and city are re-applied, so the list reloads with
     * updated purchase flags and the selection is cleared.
     */
    @Subscribe
    fun onPaySucceedEvent(event: PaySucceedEvent) {
        applyFilter(obtainViewModel().gradeNew.getValue(), obtainViewModel().cityNew.getValue())
    }

    private var paused = false
    override fun onResume() {
        super.onResume()
        paused = false
        if (0 == 0) {
            // autoRefresh triggers onRefresh, so every return to this page reloads from the first
            // page and drops any selection.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onStop() {
        super.onStop()
        paused = true
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Re-applies the stored grade and city unchanged, so a pull to refresh resets the
        // selection and reloads page one.
        applyFilter(obtainViewModel().gradeNew.getValue(), obtainViewModel().cityNew.getValue())
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page arrives in onSyncCourses as a load-more result and is appended to the
        // list.
        obtainViewModel().loadMoreData()
    }

}
