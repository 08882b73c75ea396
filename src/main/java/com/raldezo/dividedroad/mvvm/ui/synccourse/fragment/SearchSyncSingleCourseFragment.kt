/*
 * Shows sync-course search results in a two-column grid: search parameters come from the hosting
 * SyncSearchActivity, go into SyncSingleCourseViewModel, and pages return through onSyncCourses.
 * Each selection change in the adapter recomputes selectState (0 none, 1 exactly one, 2 several).
 * That state controls whether the bottom button bar is visible and what tapping it does. With one
 * course selected, the button opens a CourseTasteFragment in a panel that slides up from below,
 * offset by its own measured height. Pull-to-refresh and payment-success events both clear the
 * selection and reload from the first page; the EventBus registration made in initData is undone
 * in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.databinding.FragmentAllCourseBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.entity.TextBook
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.course.CourseTasteFragment
import com.raldezo.dividedroad.mvvm.ui.home.adapter.SyncSingleCourseFragmentAdapter
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.home.listener.SyncCourseListener
import com.raldezo.dividedroad.mvvm.ui.home.vm.SyncSingleCourseModel
import com.raldezo.dividedroad.mvvm.ui.home.vm.SyncSingleCourseViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext

class SearchSyncSingleCourseFragment : BaseFragment<FragmentAllCourseBinding>(),
    OnRefreshListener, OnLoadMoreListener, SyncCourseListener<TextBook>, CourseListener {

    companion object {
        /**
         * Stores isExperience in the arguments under the key that initData reads back; it defaults
         * to false.
         */
        fun newInstance(
            isExperience: Boolean=false
        ): SearchSyncSingleCourseFragment {

            val fragment = SearchSyncSingleCourseFragment()
            val bundle = Bundle().apply {
                putBoolean("isExperience", isExperience)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each access repeats the provider lookup, but it returns the same fragment-scoped instance,
     * so fields set in initData persist between calls.
     */
    private val syncViewModel: SyncSingleCourseViewModel
        get() = ViewModelProviders.of(this).get(SyncSingleCourseViewModel::class.java)

    private lateinit var myAdapter: SyncSingleCourseFragmentAdapter
    /**
     * 0 means nothing is selected, 1 exactly one course, 2 more than one; the bottom button click
     * checks this before opening a taste course.
     */
    private var selectState = 0

    /**
     * Stays null until initData resolves it from Koin, so callbacks read it through safe calls.
     */
    private var loginModel: LoginModel? = null

    /**
     * bottom button
     */
    private lateinit var bottomButtonFrag: BottomButtonFragment//底部布局

    override fun onLayout(): Int {
        return R.layout.fragment_all_course
    }

    override fun initData() {
        // The model and listener must be in place before onRefresh below triggers
        // refreshSearchData, or the first page would have no model and no receiver.
        syncViewModel.model = SyncSingleCourseModel()//设置数据模型
        syncViewModel.listener = this//设置回调

        ViewModelProviders.of(this).get(ListViewModel::class.java).apply {
            iView = this@SearchSyncSingleCourseFragment

        }
        syncViewModel.iView = this
        syncViewModel.isExperience = arguments?.getBoolean("isExperience") ?: false

        myAdapter = SyncSingleCourseFragmentAdapter()

        binding.rcvAllCourse.layoutManager = GridLayoutManager(context, 2)
        binding.rcvAllCourse.adapter = myAdapter
        // Loads the first page before the selection callback and the refresh listeners are
        // attached further down.
        onRefresh(binding.refreshLayout)
        //回调
        myAdapter.selectUpdateListener = {
            val selectedList = myAdapter.selectedPositions
            if (selectedList.isEmpty()) {
                // Maps the selection count to selectState; for example, three selected positions
                // give state 2, which also shows the warm prompt dialog.
                selectState = 0
            } else if (selectedList?.size == 0) {
                selectState = 0
            } else if (selectedList?.size == 1) {
                selectState = 1
            } else {
                // The dialog reopens on every selection change while two or more courses are
                // selected; it uses type 1 when loginModel.main is true and type 2 otherwise,
                // including when loginModel is null.
                selectState = 2

                //弹出提示语
                if (loginModel?.main == true) {//家长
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
            bottomButtonFrag.updateButtons(
                selectState,
                getSelectedCourseIds(),
                ArrayList<String>().apply {
                    // Names follow selection order, and items with a null title are skipped, so
                    // this list can be shorter than the id string passed alongside it.
                    myAdapter.selectedPositions.forEach { position ->
                        myAdapter.getItem(position).title?.let { name ->
                            this.add(name)
                        }
                    }
                }
            )
            if (selectState <= 0) binding.bottomButtonLayout.visibility = View.GONE else binding.bottomButtonLayout.visibility =
                View.VISIBLE
        }

        //注册消息
        try {
            // Any registration failure is printed and ignored, so the rest of setup still runs.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        //内容点击
        myAdapter.itemClickListener = object : SyncSingleCourseFragmentAdapter.OnItemViewClickListener{
            // For a sub account, access depends on isBuy; for other accounts, either isPurchase or
            // canAssign being 1 is enough. For example, a non-sub account with isPurchase 0 and
            // canAssign 1 opens the chapter menu. Every other case opens the course details page.
            override fun onCoverClick(itemData: TextBook) {
                itemData?.let {
                    if (loginModel?.sub == true) {//是否是小孩切是否已经购买
                        if (it.isBuy == 1) {
                            ShowCourseChapterMenuListActivity.launchChapterMenu(
                                requireActivity(),
                                it?.courseId,
                                it?.bookId,
                                false,
                                it?.title
                            )
                        } else {
                            // A null courseId is passed as an empty string.
                            activity?.let { mActivity ->
                                CourseDetailsActivity.launch(
                                    mActivity,
                                    it?.courseId ?: "",
                                    subjectName = it?.title
                                )
                            }
                        }
                    } else if (it.isPurchase == 1 || it.canAssign == 1) {
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(),
                            it?.courseId,
                            it?.bookId,
                            false,
                            it?.title
                        )
                    } else {
                        activity?.let { mActivity ->
                            CourseDetailsActivity.launch(
                                mActivity,
                                it?.courseId ?: "",
                                subjectName = it?.title
                            )
                        }
                    }
                }
            }


            // Left empty: selection changes reach this fragment through selectUpdateListener
            // instead.
            override fun onSelectChanged(itemData: TextBook) {
            }
        }

        loginModel = GlobalContext.get().koin.get()

        // The bottom bar is a child fragment placed in fl_bottom_button; its updateButtons is
        // called from the selection callback above.
        bottomButtonFrag =
            BottomButtonFragment.newInstance(0, false)//底部按钮添加
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_bottom_button, bottomButtonFrag).commit()
        //底部按钮点击事件
        bottomButtonFrag.clickListener = object :
            BottomButtonFragment.OnClickListener {
            override fun onViewClicked(v: View?) {
                // Only state 1 gets past these two guards, so the taste panel always receives
                // exactly one course id.
                if (selectState == 0) {
                    ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！")
                    return
                }
                if (selectState == 2) {
                    ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~")
                    return
                }

                // gradeId falls back to an empty string when no grade is stored.
                var grade =
                    PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
                val gradeId = grade?.id ?: ""

                grade =
                    PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
                var term = ""
                // the first selected volume is the term
                grade?.volumeList?.let { volumes ->
                    for (volume in volumes) {
                        // The term is the id of the first selected volume, or stays empty if no
                        // volume is selected or no grade is stored.
                        if (volume.isSelected) {
                            term = volume.id
                            break
                        }
                    }
                }

                val city =
                    PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?
                val cityId = "${city?.cityId ?: ""}"

                val courseId = getSelectedCourseIds()
                childFragmentManager.beginTransaction().replace(
                    R.id.fl_taste_course,
                    CourseTasteFragment.newInstance(gradeId, term, cityId, courseId, true)
                        .apply {
                            // Slides the panel back down by its measured height; while that height
                            // is still 0, before layout has run, nothing moves.
                            onSwitchCourseListener = View.OnClickListener {

                                if (this@SearchSyncSingleCourseFragment.tasteViewHeight != 0f) {
                                    this@SearchSyncSingleCourseFragment.binding.flTasteCourse.animate()
                                        .translationY(this@SearchSyncSingleCourseFragment.tasteViewHeight)
                                        .setDuration(300).start()
                                }
                            }
                        }).commit()

                // Brings the panel into view by clearing the offset set after layout.
                binding.flTasteCourse.animate().translationY(0f).setDuration(300).start()
            }
        }
        binding.bottomButtonLayout.visibility = View.GONE

        // post runs after layout, so the height is measured; a height of 600 gives a translationY
        // of 600, which places the panel just below its own position.
        binding.flTasteCourse.post {
            tasteViewHeight = binding.flTasteCourse.height.toFloat()
            binding.flTasteCourse.translationY = tasteViewHeight
        }
    }

    /**
     * Joins ids in selection order with commas; for example, selected positions 2 then 5 give "<id
     * of 2>,<id of 5>", and an empty selection gives "".
     */
    private fun getSelectedCourseIds(): String {
        var index = 0
        val id = StringBuffer()
        myAdapter.selectedPositions.forEach {
            val item = myAdapter.getItem(it)
            if (index == 0) id.append(item.courseId) else id.append(",").append(item.courseId)
            index++
        }
        return id.toString()
    }

    private var tasteViewHeight = 0f

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for request code 100000 closes the screen through finish.
        if (resultCode == Activity.RESULT_OK && requestCode == 100000) {
            finish()
        }
    }

    override fun onDestroy() {
        //反注册消息
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A successful payment reloads the list so purchase flags on the cards are current.
     */
    @Subscribe
    fun onPaySucceedEvent(event: PaySucceedEvent) {
        refreshData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * Copies the search state from the host activity each time. type is only overwritten when the
     * host is SyncSearchActivity, while oldCourseId, rb and the keyword become null otherwise. The
     * selection is then cleared and the callback run, so selectState drops to 0 and the bottom bar
     * hides before new data arrives.
     */
    private fun refreshData(){
        (activity as? SyncSearchActivity)?.let {
            syncViewModel.type = it.type
        }
        syncViewModel.oldCourseId = (activity as? SyncSearchActivity)?.oldCourseId
        syncViewModel.rb = (activity as? SyncSearchActivity)?.rbValue
        syncViewModel.courseTitle = (activity as? SyncSearchActivity)?.keyWord
        myAdapter.selectedPositions.clear()
        myAdapter.selectUpdateListener?.let { listener ->
            listener()
        }
        syncViewModel.refreshSearchData()
    }

    /**
     * Requests the next page; results come back through onSyncCourses with a load-more type.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        syncViewModel.loadMoreSearchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSyncCourses(
        loadType: LoadMoreHelperUtil.LoadType,
        PAGE_SIZE: Int,
        data: List<TextBook>?
    ) {
        // A refresh replaces the list. With PAGE_SIZE 10 and 7 items, load-more is closed because
        // no further page exists. Null or empty data shows the empty view and tells the parent
        // fragment the list is empty.
        if (loadType == LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS) {
            binding?.refreshLayout?.finishRefresh()
            //课程列表
            if (!data.isNullOrEmpty()) {
                myAdapter.setList(data)
                if (data.size < PAGE_SIZE) binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this,true)//列表有数据时
            } else {//空布局
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.view_no_data_new, null)
                emptyView.findViewById<TextView>(R.id.tv_hint).text = "暂无您想要的内容哦~"
                emptyView.findViewById<ImageView>(R.id.iv_image)
                    .setImageResource(R.drawable.icon_train_no_data)
                myAdapter.setEmptyView(emptyView)
                myAdapter.setNewInstance(ArrayList())
                (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this,false)//列表没有数据时
            }
        } else if (loadType == LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS) {
            // Appended pages keep load-more open only while they are full; null data finishes
            // loading but still allows more. The parent is told there is data in both cases.
            if (data != null) {
                myAdapter.addData(data)
                if (data.size >= PAGE_SIZE) binding?.refreshLayout?.finishLoadMore(true) else binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                binding?.refreshLayout?.finishLoadMore(true)
            }
            (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this,true)
        }
    }

    /**
     * Intentionally empty: course changes need no handling in this list.
     */
    override fun onCourseChanged() {
    }
}
