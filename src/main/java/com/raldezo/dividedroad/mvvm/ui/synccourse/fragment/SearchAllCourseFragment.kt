/*
 * Shows course search results in a pull-to-refresh, load-more list where the user can pick courses
 * and start a trial of one of them. A refresh or a pay-success event runs resetSearch, which
 * copies the search filters from the host SyncSearchActivity into the shared
 * AllCourseFragmentViewModel; pages come back through onSyncCourses. The adapter's
 * selectedPositions is the selection state, and selectUpdateListener turns it into selectionState
 * plus the bottom button bar. Tapping the bottom button when exactly one course is chosen places a
 * CourseTasteFragment in fl_taste_course and slides that panel up; its switch listener slides it
 * back down.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.app.Activity
import android.content.Intent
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
import com.raldezo.dividedroad.databinding.FragmentAllCourseBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.course.CourseTasteFragment
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.home.listener.SyncCourseListener
import com.raldezo.dividedroad.mvvm.ui.home.vm.AllCourseFragmentModel
import com.raldezo.dividedroad.mvvm.ui.home.vm.AllCourseFragmentViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.adapter.AllCourseFragmentAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.getKoin
import java.util.ArrayList

class SearchAllCourseFragment : BaseFragment<FragmentAllCourseBinding>(),
    OnRefreshListener,
    OnLoadMoreListener, SyncCourseListener<CourseBagResponse>, CourseListener {

    companion object {}

    /**
     * ViewModelProviders.of(this) returns the same instance for this fragment each time, so the
     * model, listener and filters set on one call are still there on later calls.
     */
    private fun getAllCourseViewModel() =
        ViewModelProviders.of(this)[AllCourseFragmentViewModel::class.java]

    private lateinit var allAdapter: AllCourseFragmentAdapter

    /**
     * Measured height of fl_taste_course, read after layout. It stays 0 until then, and the
     * slide-down animation is skipped while it is 0.
     */
    private var tasteViewHeight = 0f

    /**
     * Read from Koin near the end of initData; while it is null, item clicks take the else branch
     * and a multi-selection shows dialog variant 2.
     */
    private var loginModel: LoginModel? = null

    private lateinit var bottomButtonFrag: BottomButtonFragment

    private var selectionState = 0 // 0 无选中，1 单选，2 多选

    /**
     * Copies the host activity's filters into the view model and reloads from the start. type is
     * only overwritten when non-null, but oldCourseId, rb and courseTitle become null when the
     * host is not SyncSearchActivity.
     */
    fun resetSearch() {
        (activity as? SyncSearchActivity)?.type?.let { getAllCourseViewModel().type = it }
        getAllCourseViewModel().oldCourseId = (activity as? SyncSearchActivity)?.oldCourseId
        getAllCourseViewModel().rb = (activity as? SyncSearchActivity)?.rbValue
        getAllCourseViewModel().courseTitle = (activity as? SyncSearchActivity)?.keyWord
        // Clearing the selection and firing the listener resets selectionState to 0, which hides
        // the bottom bar before the new results arrive.
        allAdapter.selectedPositions.clear()
        allAdapter.selectUpdateListener()
        getAllCourseViewModel().refreshSearchData()
    }

    override fun onSyncCourses(
        loadType: LoadType,
        totalCount: Int,
        origList: List<CourseBagResponse>?
    ) {
        // Only the two success types are handled; any other LoadType leaves the refresh layout
        // untouched.
        if (loadType == TYPE_REFRESH_SUCCESS) {
            binding?.refreshLayout?.finishRefresh()
            if (origList != null && origList.isNotEmpty()) {
                allAdapter.setList(origList)
                if (origList.size < totalCount) {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
                (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this, true)
            } else {
                // An empty or null first page swaps in a no-data view with its own hint and icon,
                // and tells the parent that this page has no results.
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.view_no_data_new, null)
                val tvEmptyHint = emptyView.findViewById<TextView>(R.id.tv_hint)
                tvEmptyHint.text =  "暂无您想要的内容哦~"
                emptyView.findViewById<ImageView>(R.id.iv_image)
                    .setImageResource(R.drawable.icon_train_no_data)
                allAdapter.setEmptyView(emptyView)
                allAdapter.setNewInstance(ArrayList())
                (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this, false)
            }
        } else if (loadType == TYPE_LOAD_MORE_SUCCESS) {
            // A null load-more list still ends the load-more spinner and leaves the adapter's data
            // unchanged.
            origList?.run {
                allAdapter.addData(this)
                if (this.size >= totalCount) {
                    binding?.refreshLayout?.finishLoadMore(true)
                } else {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }?:binding?.refreshLayout?.finishLoadMore(true)
            (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this, true)
        }
    }

    override fun initData() {
        getAllCourseViewModel().model = AllCourseFragmentModel()
        getAllCourseViewModel().listener = this
        // The ListViewModel is given this fragment as its view as well, so that onChapterClick can
        // use it later.
        ViewModelProviders.of(this)[ListViewModel::class.java].run {
            iView = this@SearchAllCourseFragment
        }
        getAllCourseViewModel().iView = this
        allAdapter = AllCourseFragmentAdapter()
        binding.rcvAllCourse.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvAllCourse.adapter = allAdapter

        // Triggers onRefresh, and therefore resetSearch, for the first page.
        binding.refreshLayout.autoRefresh()

        // Runs whenever the selection changes. Two or more selections give state 2, and the prompt
        // dialog opens again on every such change. It uses variant 1 for a login with main set and
        // variant 2 otherwise. The bar receives the state, the joined ids and the titles in
        // selection order. It reads bottomButtonFrag, which is assigned further down in initData,
        // so it must not run before that.
        allAdapter.selectUpdateListener = {
            val selectionCount = allAdapter.selectedPositions.count()
            when {
                selectionCount > 1 -> {
                    selectionState = 2
                    if (loginModel != null && loginModel!!.main) {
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
                selectionCount == 1 -> {
                    selectionState = 1
                }
                else -> {
                    selectionState = 0
                }
            }
            bottomButtonFrag.updateButtons(
                selectionState,
                joinSelectedCourseIds(),
                allAdapter.selectedPositions.map { (allAdapter.getItem(it) as CourseBagResponse).courseTitle })

            if (selectionState <= 0) {
                binding.bottomButtonLayout.visibility = View.GONE
            } else {
                binding.bottomButtonLayout.visibility = View.VISIBLE
            }
        }
        // EventBus throws when this instance is already registered or has no subscriber methods,
        // so a failure is only logged.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        allAdapter.itemViewClickListener = object :
            AllCourseFragmentAdapter.OnItemViewClickListener {
            override fun onItemClick(item: CourseBagResponse) {
                // A login with the sub flag opens the chapter menu only when isBuy is 1. Other
                // logins open it when isPurchase() is 1 or canAssign is 1. Every other case opens
                // course details, with a null courseId passed as an empty string.
                if (loginModel != null && loginModel!!.sub) {
                    if (item.isBuy == 1) {
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(), item.courseId,
                            item.chapterCatId, false, item.courseTitle
                        )
                    } else {
                        activity?.run {
                            CourseDetailsActivity.launch(
                                this,
                                item.courseId ?: "",
                                item.courseTitle
                            )
                        }
                    }
                } else {
                    if (item.isPurchase() == 1 || item.canAssign == 1) {
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(), item.courseId,
                            item.chapterCatId, false, item.courseTitle
                        )
                    } else {
                        activity?.run {
                            CourseDetailsActivity.launch(
                                this,
                                item.courseId ?: "",
                                item.courseTitle
                            )
                        }
                    }
                }
            }

            override fun onSelectChanged(item: CourseBagResponse) {

            }

            // While the list is being touched the parent's ViewPager stops paging, so swipes on
            // list items are not taken as page swipes.
            override fun onRecyclerTouchChanged(isTouching: Boolean) {
                (parentFragment as? SyncSearchResultFragment)?.run {
                    binding.vpContent.setScroll(!isTouching)
                }
            }

            override fun onChapterClick(courseId: String, chapterCatId: String) {
                ViewModelProviders.of(this@SearchAllCourseFragment)[ListViewModel::class.java].courseVideoInfo(
                    requireActivity(),
                    courseId,
                    chapterCatId
                )
            }
        }
        // The height is only known after layout, so it is read in post. The panel is then moved
        // down by its full height, which keeps it off-screen until a trial is started.
        binding.flTasteCourse.post {
            tasteViewHeight = binding.flTasteCourse.height.toFloat()
            binding.flTasteCourse.translationY = tasteViewHeight
        }

        loginModel = getKoin().get<LoginModel>()

        bottomButtonFrag = BottomButtonFragment.newInstance(0, false)
        // The bottom bar fragment is placed in fl_bottom_button here, while the click listener is
        // attached right after.
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.fl_bottom_button,
                bottomButtonFrag
            )
            commit()
        }

        bottomButtonFrag.clickListener = object : BottomButtonFragment.OnClickListener {
            override fun onViewClicked(sender: View?) {
                // State 0 and state 2 only show a toast; the trial panel opens only for exactly
                // one selected course.
                when (selectionState) {
                    0 -> {
                        ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！")
                    }
                    2 -> {
                        ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~")
                    }
                    else -> {
                        // Both ids come from the stored grade object: the subject id is the
                        // Grade's id, and the grade id is the first volume marked selected. A
                        // missing preference, or no selected volume, gives "".
                        val courseSubjectId = (PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?)?.id
                            ?: ""

                        val courseGradeId = (PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?)?.volumeList?.find { it.isSelected }?.id
                            ?: ""

                        val locationId = (PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?)?.cityId?.toString()
                            ?: ""

                        val tasteCourseFragment = CourseTasteFragment.newInstance(courseSubjectId, courseGradeId, locationId, joinSelectedCourseIds(), true)
                        // The panel is only animated back down once its height has been measured;
                        // otherwise nothing moves.
                        tasteCourseFragment.onSwitchCourseListener = View.OnClickListener {
                            binding.flTasteCourse.takeIf { tasteViewHeight != 0f }
                                ?.animate()
                                ?.translationY((tasteViewHeight))
                                ?.setDuration(300)
                                ?.start()
                        }
                        childFragmentManager.beginTransaction().apply {
                            replace(
                                R.id.fl_taste_course,
                                tasteCourseFragment
                            )
                            commit()
                        }

                        // Slides the panel from its off-screen offset to 0 over 300 ms, showing
                        // the trial fragment that was just placed.
                        binding.flTasteCourse.animate()
                            .translationY(0f)
                            .setDuration(300)
                            .start()


                    }
                }
            }
        }
        // The bar stays hidden until at least one course is selected.
        binding.bottomButtonLayout.visibility = View.GONE
    }

    /**
     * Joins the courseId of each selected item with commas, in selectedPositions order. For
     * example, positions [3, 7] holding ids "a" and "b" give "a,b". No selection gives "".
     */
    private fun joinSelectedCourseIds(): String {
        val stringBuffer = StringBuffer()
        allAdapter.selectedPositions.forEachIndexed { flag, position ->
            (allAdapter.getItem(position) as CourseBagResponse).run {
                when (flag) {
                    0 -> {
                        stringBuffer.append(courseId)
                    }
                    else -> {
                        stringBuffer.append(",").append(courseId)
                    }
                }
            }
        }
        return stringBuffer.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK together with request code 100000 calls finish(); every other result goes
        // only to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 100000) {
            finish()
        }
    }

    override fun onDestroy() {
        // Balances the register call in initData; without it the bus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onPaySucceedEvent(event: PaySucceedEvent) {
        resetSearch()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        resetSearch()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks the view model, whose listener is this fragment, for more results using the filters
        // that resetSearch last set.
        getAllCourseViewModel().loadMoreSearchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCourseChanged() {

    }

    override fun onLayout() = R.layout.fragment_all_course
}
