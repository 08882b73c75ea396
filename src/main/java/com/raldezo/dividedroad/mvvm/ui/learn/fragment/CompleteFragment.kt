/*
 * Shows one type of the user's course list (the type comes from the fragment arguments) as a paged
 * list, and supports an edit mode for deleting courses in a batch. initData wires the view models,
 * adapter, empty view and LiveData observers. Pull-to-refresh and load-more call into
 * completeViewModel; its list is then replaced or appended, and finishNetwork settles the refresh
 * layout and the end footer. Edit mode follows LearnEditStatusEvent. Deleting goes confirm dialog
 * → password check → password dialog → batch delete → LearnRefreshEvent → reload. The stopped and
 * needRefresh flags delay reloads that arrive while the fragment is stopped until onResume.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentCompleteBinding
import com.raldezo.dividedroad.event.LearnEditStatusEvent
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.learn.adapter.LearnAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.DeleteCourseDialog
import com.raldezo.dividedroad.mvvm.ui.learn.vm.CompleteFragmentModel
import com.raldezo.dividedroad.mvvm.ui.learn.vm.CompleteFragmentViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.OperatingPasswordDialog
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import java.util.HashMap

/**
 * 功能：学习列表 已完成
 */
class CompleteFragment : BaseFragment<FragmentCompleteBinding>(), OnRefreshListener,
    OnLoadMoreListener, PageScreenAutoTracker {
    /**
     * Set in initData only when the parent fragment is a LearnFragment. Otherwise it stays null
     * and every parent call below becomes a no-op.
     */
    var learnFragment: LearnFragment? = null
    /**
     * Assigned in initData. selectAll, onResume and the event handlers assume initData has already
     * run.
     */
    lateinit var adapter: LearnAdapter
    /**
     * True from onStop until the next onResume. reloadData does nothing while it is set.
     */
    var stopped = false
    /**
     * Set by LearnRefreshEvent. onResume reloads when this is set or the list is empty, then
     * clears it.
     */
    var needRefresh = false

    /**
     * A new instance is built each time op emits "1". It is kept so the deleteState observer can
     * dismiss it or mark the password wrong.
     */
    var passwordDialog: OperatingPasswordDialog? = null

    /**
     * Shared click handler, used by the data-binding listener and by the empty view's button.
     */
    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_all_sel, R.id.tv_all_sel -> {
                // Flips the select-all indicator first, then applies its new state to every item.
                binding.ivAllSel.isSelected = !binding.ivAllSel.isSelected
                if (binding.ivAllSel.isSelected) {
                    selectAll(true, true)
                } else {
                    selectAll(false, true)
                }
            }
            R.id.tv_but -> {
                // Type 1 opens the sync course page and type 2 the special course page; any other
                // type does nothing.
                if (completeViewModel.type == 1) {
                    activity?.let {
                        HomeSyncCourseActivity.startPage(it)
                    }

                } else if (completeViewModel.type == 2) {
                    activity?.let {
                        SpecialCourseActivity.start(it)
                    }

                }
            }
            R.id.tv_cancel -> {
                // Leaves edit mode through the parent; without a LearnFragment parent this does
                // nothing.
                learnFragment?.setEditMode(false)
            }
            R.id.tv_delete -> {
                activity?.let { act ->
                    val dialog = DeleteCourseDialog(act)
                    dialog.setCancelAction({
                        dialog.dismiss()
                    })
                    dialog.setOkAction({
                        dialog.dismiss()
                        completeViewModel.hasOperatorPssword()
                    }, "确定")
                    val builder = XPopup.Builder(act)
                    builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    builder.asCustom(dialog)
                    dialog.show()
                }
            }
        }
    }

    /**
     * No screen URL is reported for this page.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * 编辑模式下 全选，取消全选
     */
    fun selectAll(select: Boolean, animIndex: Boolean) {
        // Every item's skipAnimator is set first, then each isSelect flag. selectedPositions is
        // cleared before it is refilled, so each index is stored at most once. Example: three
        // items with select=true gives positions 0, 1, 2 and enables delete; select=false leaves
        // it empty and disables delete.
        val list = adapter.data
        if (!list.isNullOrEmpty()) {
            list.forEach {
                it.skipAnimator = animIndex
            }
        }
        if (select) {
            adapter.selectedPositions.clear()
            list.forEachIndexed { index, courseBagInfo ->
                courseBagInfo.isSelect = select
                adapter.selectedPositions.add(index)
            }
        } else {
            adapter.selectedPositions.clear()
            list.forEach {
                it.isSelect = select
            }
        }
        binding.tvDelete.isEnabled = adapter.selectedPositions.isNotEmpty()
        adapter.notifyDataSetChanged()
    }

    override fun getTrackProperties(): JSONObject? {
        // Maps the list type to a tracking page id and title: 0 → PA6B1, 1 → PA6B2, 2 → PA6B3, 3 →
        // PA6B4. Any other type leaves both empty, so neither is added to the map.
        var currentPageType = ""
        val originalPageTitle: String
        when (completeViewModel.type) {
            0 -> {
                currentPageType = "PA6B1"
                originalPageTitle = "全部页"
            }
            1 -> {
                currentPageType = "PA6B2"
                originalPageTitle = "同步页"
            }
            2 -> {
                currentPageType = "PA6B3"
                originalPageTitle = "专项页"
            }
            3 -> {
                currentPageType = "PA6B4"
                originalPageTitle = "已分配页"
            }
            else -> {
                originalPageTitle = ""
            }
        }

        // Returns null whenever the analytics SDK is disabled, even if the type is known.
        if (SensorsDataUtil.isEnabled()) {
            val map = HashMap<String, String>()
            if (!TextUtils.isEmpty(currentPageType)) {
                map["custom_page_id"] = currentPageType
            }
            if (!TextUtils.isEmpty(originalPageTitle)) {
                // The same title is written under both keys.
                map["\$title"] = originalPageTitle
                map["\$screen_name"] = originalPageTitle
            }
            val properties: JSONObject? = SensorsDataUtil.toJsonObject(map)
            return properties
        }
        return null
    }

    override fun initData() {
        if (parentFragment is LearnFragment) {
            learnFragment = parentFragment as LearnFragment
        }

        // The model and iView are set before any request is made. ViewModelProviders.of(this)
        // returns the same instance for this fragment, so the getters below keep returning these
        // configured objects.
        completeViewModel.model = CompleteFragmentModel()
        completeViewModel.iView = this
        listViewModel.iView = this
        ViewModelProviders.of(this).get(CourseViewModel::class.java).iView = this

        binding.setVariable(BR.listener, View.OnClickListener { v ->
            onViewClicked(v)
        })

        val arguments = arguments
        if (arguments != null) {
            // getInt gives 0 when "type" is missing. newInstance stores it with putSerializable as
            // a boxed Int, which getInt reads back.
            completeViewModel.type = arguments.getInt("type")
        }
        try {
            // EventBus throws if this subscriber is already registered; the exception is only
            // printed. onDestroy unregisters.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.refreshLayout.let {
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
        }

        adapter = LearnAdapter()
        val emptyView = View.inflate(activity, R.layout.view_learn_no_data, null)
        val tvBut = emptyView.findViewById<AppCompatTextView>(R.id.tv_but)
        // LoginModel is fetched from the global Koin container. A null result falls to the else
        // branches below.
        val loginModel: LoginModel? = GlobalContext.get().koin.get()
        tvBut.setOnClickListener { onViewClicked(it) }
        // The empty view's button depends on both type and user level. Type 1: level 0 shows
        // "立即购课", -1 leaves the button as inflated, and any other level shows "立即添加". Type 2 does
        // the same, except levels 0 and 2 both show "立即购课". Other types leave the button
        // untouched.
        when(completeViewModel.type){
            1 -> {
                when(loginModel?.userLevel){
                    0 -> {
                        tvBut.text = "立即购课"
                        tvBut.visibility = View.VISIBLE
                    }
                    -1 -> {
                    }
                    else -> {
                        tvBut.text = "立即添加"
                        tvBut.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                when(loginModel?.userLevel){
                    0,2 -> {
                        tvBut.text = "立即购课"
                        tvBut.visibility = View.VISIBLE
                    }
                    -1 -> {
                    }
                    else -> {
                        tvBut.text = "立即添加"
                        tvBut.visibility = View.VISIBLE
                    }
                }
            }
        }
        adapter.setEmptyView(emptyView)
        adapter.setItemClickListener(object : LearnAdapter.OnItemViewClickListener {
            override fun onButtonClick(type: Int, data: CourseListResponse.CourseBagInfo) {
                // Item buttons are handled by LearnButton with this fragment's list and course
                // view models.
                LearnButton.adapterItemButton(
                    activity, listViewModel,
                    ViewModelProviders.of(this@CompleteFragment).get(CourseViewModel::class.java),
                    type,
                    data
                )
            }

            override fun onTouchStateChanged(scrollable: Boolean) {
                // While an item reports a scrollable touch, the parent pager's scrolling is
                // switched off, and it is switched back on afterwards.
                learnFragment?.let { it.binding.cvpContent.setScroll(!scrollable) }
            }

            override fun onChapterClick(courseId: String, chapterId: String) {
                listViewModel.courseVideoInfo(activity, courseId, chapterId)
            }

            override fun onItemClick(data: CourseListResponse.CourseBagInfo) {

            }

            override fun onItemContentClick(data: CourseListResponse.CourseBagInfo) {
                // Opens the chapter menu at the last learned chapter, which may be null.
                ShowCourseChapterMenuListActivity.launchChapterMenu(
                    requireActivity(), data.courseId, data.lastLearnChapterCats?.chapterCatsInfoId, false, data.title
                )
            }
        })
        // Runs after each item selection change. The select-all indicator turns on only when the
        // selected count equals the data size. Example: 2 of 3 selected → off; 3 of 3 → on.
        adapter.selectUpdateListener = {
            val positions = adapter.selectedPositions
            binding.tvDelete.isEnabled = positions.isNotEmpty()
            if (positions.isNullOrEmpty() || (positions.size != adapter.data.size)) {
                binding.ivAllSel.isSelected = false
            } else {
                if (positions.size == adapter.data.size) {
                    binding.ivAllSel.isSelected = true
                }
            }
        }
        binding.rcvAllCourse.layoutManager = LinearLayoutManager(activity)
        binding.rcvAllCourse.adapter = adapter
        // The observer is attached only if none exists yet, so a repeated initData does not add a
        // second one. Page 1 replaces the list, and an empty or null result shows the empty view.
        // Later pages append.
        if (!completeViewModel.courseListResponse.hasObservers()) completeViewModel.courseListResponse.observe(this, Observer {
            val list: List<CourseListResponse.CourseBagInfo>? = it
            // New data picks up the parent's edit state, so freshly loaded items match the current
            // mode.
            adapter.selectMode = learnFragment?.binding?.commonCourseImage?.isSelected ?: false
            if (completeViewModel.page == 1) {
                if (list.isNullOrEmpty()) {
                    adapter.setList(null)
                } else {
                    adapter.setList(list)
                }
            } else {
                adapter.addData(it!!)
            }
        })
        completeViewModel.op.observe(this, Observer {
            // "1" means an operating password exists, so the password dialog opens. Any other
            // value sends the user to set one.
            if (TextUtils.equals(it, "1")) {
                activity?.let {
                    passwordDialog = OperatingPasswordDialog(it)
                }
                passwordDialog?.listener =
                    object : OperatingPasswordDialog.OnDialogClickListener {
                        override fun onConfirm(password: String) {
                            //批量删除
                            val selectedPositions = adapter.selectedPositions
                            // Course ids are joined with commas in selectedPositions order.
                            // Example: positions 0 and 2 holding ids a and c give "a,c".
                            val ids = StringBuffer()
                            selectedPositions.forEachIndexed { index, i ->
                                val courseBagInfo = adapter.getItem(i) as CourseListResponse.CourseBagInfo
                                if (index == 0) {
                                    ids.append(courseBagInfo.courseId)
                                } else {
                                    ids.append(",")
                                        .append(courseBagInfo.courseId)
                                }
                            }
                            // The entered password travels with the ids; the result comes back on
                            // deleteState.
                            completeViewModel.deleteUserCourseBatch(ids.toString(), password)
                        }

                        override fun cancel() {
                            passwordDialog?.dismiss()
                        }
                    }
                passwordDialog?.showSafely()
            } else {
                val confirmDialog = CommonConfirmDialog(activity as Context)
                confirmDialog.titleView.visibility = View.VISIBLE
                confirmDialog.titleView.text = "温馨提示"
                confirmDialog.messageView.text = "请到我的>设置页面，设置好操作密码，才能执行下一步操作。"
                // The button opens the page for setting the operating password and closes this
                // prompt.
                confirmDialog.setOkButton("请设置操作密码") {
                    val intent = Intent(activity, SetOperaPasActivity::class.java)
                    startActivity(intent)
                    confirmDialog.dismiss()
                }
                confirmDialog.show()
            }
        })
        completeViewModel.deleteState.observe(this, {
            // Only "成功" counts as success. Every other value is reported as a wrong password and
            // recolours the dialog's input.
            if (TextUtils.equals(it, "成功")) {
                ToastUtils.showShortToast("课程已删除！")
                passwordDialog?.dismiss()
                learnFragment?.setEditMode(false)
                // This fragment also receives the event, which marks needRefresh and reloads the
                // list.
                EventBus.getDefault().post(LearnRefreshEvent())
            }else{
                ToastUtils.showShortToast("密码输入错误")
                passwordDialog?.setPasswordColors(false)
            }
        })
        // The initial edit state mirrors the parent's selection image. The bottom bar sits at 0
        // when editing, or is pushed down by its own height otherwise. post defers this until the
        // bar has been measured, so height is not 0.
        if (learnFragment?.binding?.commonCourseImage?.isSelected == true) {
            adapter.selectMode = true
            setRefreshEnabled(false)
            binding.clBottomButton.post {
                binding.clBottomButton.translationY = 0f
                binding.clBottomButton.visibility = View.VISIBLE
            }
        } else {
            adapter.selectMode = false
            setRefreshEnabled(true)
            binding.clBottomButton.post {
                binding.clBottomButton.translationY =
                    binding.clBottomButton.height.toFloat()
                binding.clBottomButton.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Each access goes through ViewModelProviders, which hands back the same fragment-scoped
     * instance.
     */
    val listViewModel: ListViewModel
        get() = ViewModelProviders.of(this).get(ListViewModel::class.java)

    val completeViewModel: CompleteFragmentViewModel
        get() = ViewModelProviders.of(this).get(CompleteFragmentViewModel::class.java)

    fun reloadData() {
        // Skipped while stopped. Otherwise it leaves select mode, clears the select-all indicator
        // and asks the view model to refresh.
        if (!stopped) {
            adapter.exitSelectMode()
            binding.ivAllSel.isSelected = false
            completeViewModel.refreshData()
        }
    }

    /**
     * Edit mode turns both gestures off, so the list cannot change under an active selection.
     */
    fun setRefreshEnabled(enable: Boolean) {
        binding.refreshLayout?.let { refreshLayout ->
            refreshLayout.setEnableRefresh(enable)
            refreshLayout.setEnableLoadMore(enable)
        }
    }

    /**
     * Called back through iView after a request. Refresh is always finished and load-more is
     * always re-enabled. With more pages the end footer is removed; otherwise load-more finishes
     * unsuccessfully and the "已显示全部" footer is added once, guarded by hasFooterLayout.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh()
        if (completeViewModel.hasNextPage) {
            binding?.refreshLayout?.setEnableLoadMore(true)
            binding?.refreshLayout?.finishLoadMore(true)
            adapter.removeAllFooterView()
        } else {
            binding?.refreshLayout?.setEnableLoadMore(true)
            binding?.refreshLayout?.finishLoadMore(false)

            if (!adapter.hasFooterLayout()) {
                val inflater: LayoutInflater = LayoutInflater.from(context)
                val footView = inflater.inflate(
                    R.layout.view_footer_home_page_free_course,
                    binding?.rcvAllCourse,
                    false
                )

                footView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tv_footer)?.text = "已显示全部 ~"
                }
                adapter.addFooterView(footView)
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun onLearnEditStatusEvent(event: LearnEditStatusEvent) {
        // Animations are re-enabled on every item before the mode changes.
        adapter.data.forEach {
            it.skipAnimator = false
        }
        // Entering edit mode turns on select mode, disables refresh and slides the bar up over 300
        // ms. Leaving clears all selections, re-enables refresh and slides the bar down by its
        // height.
        if (event.editing == true) {
            adapter.selectMode = true
            setRefreshEnabled(false)
            adapter.notifyDataSetChanged()
            binding.clBottomButton.animate()
                .translationY(0f)
                .setDuration(300)
                .start()
        } else {
            adapter.exitSelectMode()
            selectAll(false, false)
            setRefreshEnabled(true)
            binding.clBottomButton.animate()
                .translationY(binding.clBottomButton.height.toFloat())
                .setDuration(300)
                .start()
        }
    }

    @Subscribe
    fun onLearnRefreshEvent(event: LearnRefreshEvent) {
        // The flag is set before reloadData so that a reload skipped while stopped still happens
        // on the next onResume.
        needRefresh = true
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        stopped = false

        // Reloads when nothing is loaded yet or a refresh event arrived, then clears the flag.
        if (adapter.data.isNullOrEmpty() || needRefresh == true) {
            needRefresh = false
            reloadData()
        }

    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onLayout(): Int {
        return R.layout.fragment_complete
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh triggers the same full reload as a refresh event.
        reloadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the next page; the observer appends it because the page is no longer 1.
        completeViewModel.loadMoreData()
    }

    companion object {
        /**
         * 已完成
         */
        fun newInstance(type: Int): CompleteFragment {
            val fragment = CompleteFragment()
            val bundle = Bundle()
            // Read back in initData with getInt.
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
