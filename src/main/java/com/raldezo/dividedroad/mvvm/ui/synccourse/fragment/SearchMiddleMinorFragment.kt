/*
 * Shows a paged, pull-to-refresh list of course search results for the hosting SyncSearchActivity,
 * lets the user check courses, and drives a bottom button bar and a slide-up taste panel from that
 * selection. A refresh or a PaySucceedEvent copies the activity's search fields into
 * MiddleMinorViewModel, clears the selection and asks the view model to reload. The view model
 * answers through onPageLoaded, which fills or extends the adapter and tells the parent
 * SyncSearchResultFragment whether to hide its default page. The adapter's selectUpdateListener
 * keeps selectState in step with selectedPositions, and the bottom button handler reads
 * selectState to choose between a toast and opening CourseTasteFragment. initData must run before
 * anything that touches allAdapter or bottomButtonFrag, since both are lateinit and throw if read
 * earlier.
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
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentMiddleMinorBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.course.CourseTasteFragment
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.adapter.MiddleMinorFragmentAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.listener.MiddleMinorListener
import com.raldezo.dividedroad.mvvm.ui.synccourse.vm.MiddleMinorViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext
import java.util.ArrayList

class SearchMiddleMinorFragment : BaseFragment<FragmentMiddleMinorBinding>(),
    OnRefreshListener, OnLoadMoreListener, MiddleMinorListener, CourseListener {
    /**
     * Built in initData; its selectedPositions holds adapter positions of the checked rows, which
     * getSelectedCourseIds and the bottom buttons turn back into items.
     */
    lateinit var allAdapter: MiddleMinorFragmentAdapter

    /**
     * Fetched from Koin near the end of initData; only main, sub and id are read, always through
     * safe calls.
     */
    var loginModel: LoginModel? = null
    lateinit var bottomButtonFrag: BottomButtonFragment

    /**
     * Measured height of flTasteCourse: translationY equal to it keeps the panel below its place,
     * 0f shows it; the switch-course handler skips animating while this is still 0f.
     */
    var tasteViewHeight = 0f

    override fun onLayout(): Int = R.layout.fragment_middle_minor

    /**
     * ViewModelProviders.of(this) hands back the same instance for this fragment on every call, so
     * fields set through one call are seen by the next.
     */
    fun getMiddleMinorViewModel(): MiddleMinorViewModel {
        return ViewModelProviders.of(this).get(MiddleMinorViewModel::class.java)
    }

    /**
     * If the activity is not a SyncSearchActivity, type keeps its previous value while
     * oldCourseId, rb and courseTitle become null.
     */
    fun resetAndReload() {
        (activity as? SyncSearchActivity)?.type?.let {
            getMiddleMinorViewModel().type = it
        }
        getMiddleMinorViewModel().oldCourseId = (activity as? SyncSearchActivity)?.oldCourseId
        getMiddleMinorViewModel().rb = (activity as? SyncSearchActivity)?.rbValue
        getMiddleMinorViewModel().courseTitle = (activity as? SyncSearchActivity)?.keyWord
        // Clearing before invoking the listener drops selectState to 0 and hides the bottom bar,
        // so old positions never point into the new list; with an empty selection the listener
        // never opens the prompt dialog.
        allAdapter.selectedPositions.clear()
        allAdapter.selectUpdateListener.invoke()
        getMiddleMinorViewModel().refreshSearchData()
    }

    /**
     * Refresh replaces the list and load-more appends; with pageSize 20, a refresh of 20 items
     * leaves load-more on, while 12 items marks the end.
     */
    override fun onPageLoaded(loadType: LoadType, pageSize: Int, list: List<CourseBagResponse>?) {
        if (loadType == LoadType.TYPE_REFRESH_SUCCESS) {
            getBinding()?.refreshLayout?.finishRefresh()
            if (!list.isNullOrEmpty()) {
                allAdapter.setList(list)
                if (list.size < pageSize) {
                    getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
                (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this, isHidden = false)
            } else {
                // An empty or null refresh result shows an inflated no-data view by handing the
                // adapter an empty list, and passes isHidden = true to the parent.
                val emptyView = LayoutInflater.from(context).inflate(R.layout.view_no_data_new, null)
                val tvNodata = emptyView.findViewById<TextView>(R.id.tv_nodata)
                tvNodata.text = "暂无您想要的内容哦~"
                val ivImage = emptyView.findViewById<ImageView>(com.pedaily.yc.ycdialoglib.R.id.iv_image)
                ivImage.setImageResource(R.drawable.icon_train_no_data)
                allAdapter.setEmptyView(emptyView)
                allAdapter.setNewInstance(ArrayList())
                (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this, isHidden = true)
            }
        } else if (loadType == LoadType.TYPE_LOAD_MORE_SUCCESS) {
            if (list != null) {
                allAdapter.addData(list)
                if (list.size >= pageSize) {
                    getBinding()?.refreshLayout?.finishLoadMore(true)
                } else {
                    getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A null load-more page still ends loading as successful, so the user can pull for
                // more again.
                getBinding()?.refreshLayout?.finishLoadMore(true)
            }
            (parentFragment as? SyncSearchResultFragment)?.updateDefaultPage(this, isHidden = false)
        }
    }

    override fun initData() {
        getMiddleMinorViewModel().listener = this
        // Registers this fragment as the view of ListViewModel; onChapterSelected later gets the
        // same instance from the provider.
        val courseViewModel = ViewModelProviders.of(this).get(ListViewModel::class.java)
        courseViewModel.setView(this)
        getMiddleMinorViewModel().setView(this)
        allAdapter = MiddleMinorFragmentAdapter()

        getBinding().rcvAllCourse.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        getBinding().rcvAllCourse.adapter = allAdapter

        getBinding().refreshLayout.autoRefresh()
        // Maps the selection count to selectState: 0 for none, 1 for one, 2 for several. The
        // bottom buttons get the comma-joined ids and the titles, and the bottom bar is shown only
        // when at least one item is selected. Picking a second or further item also opens the
        // prompt dialog, with mode 1 when main is true and 2 otherwise.
        allAdapter.selectUpdateListener = {
            val selectedItems = allAdapter.selectedPositions
            if (selectedItems.isEmpty()) {
                selectState = 0
            } else {
                if (selectedItems.size == 0) {
                    selectState = 0
                } else if (selectedItems.size == 1) {
                    selectState = 1
                } else {
                    selectState = 2
                    // The dialog opens on every listener call while two or more rows are checked,
                    // not just when the count first reaches two.
                    if (loginModel?.main == true) {
                        WarmPromptDialog.showDialog(requireContext(), 1, loginModel?.id)
                    } else {
                        WarmPromptDialog.showDialog(requireContext(), 2, loginModel?.id)
                    }
                }
            }

            bottomButtonFrag.updateButtons(
                selectState,
                getSelectedCourseIds(),
                allAdapter.selectedPositions.map { picker -> (allAdapter.getItem(picker) as CourseBagResponse).courseTitle }
            )

            if (selectState <= 0) {
                getBinding().bottomButtonLayout.visibility = View.GONE
            } else {
                getBinding().bottomButtonLayout.visibility = View.VISIBLE
            }
        }
        // EventBus throws if the same subscriber is registered twice; the catch keeps the rest of
        // initData running.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        getBinding().refreshLayout.setOnRefreshListener(this)
        getBinding().refreshLayout.setOnLoadMoreListener(this)

        allAdapter.onItemViewClickListener = object : MiddleMinorFragmentAdapter.OnItemViewClickListener {

            // While a row reports its touch as locked, the parent ViewPager's swiping is turned
            // off, and it is turned back on when unlocked.
            override fun onTouchLockChanged(isLocked: Boolean) {
                (parentFragment as? SyncSearchResultFragment)?.let {
                    it.getBinding().vpContent.setScroll(!isLocked)
                }
            }

            override fun onItemClicked(item: CourseBagResponse) {
                // For sub users only isBuy() decides whether to open the chapter menu. Other
                // users also get it through isPurchase() or canAssign; everyone else is sent to
                // the course details page.
                if (loginModel?.sub == true) {
                    if (item.isBuy == 1) { //购买
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(), item.courseId, item.chapterCatId, false, item.courseTitle
                        )
                    } else {
                        activity?.let { activity ->
                            CourseDetailsActivity.launch(activity, item.courseId ?: "", item.courseTitle)
                        }
                    }
                } else {
                    if (item.isPurchase() == 1 || item.canAssign == 1) {
                        ShowCourseChapterMenuListActivity.launchChapterMenu(
                            requireActivity(), item.courseId, item.chapterCatId, false, item.courseTitle
                        )
                    } else {
                        activity?.let { activity ->
                            CourseDetailsActivity.launch(activity, item.courseId ?: "", item.courseTitle)
                        }
                    }
                }
            }

            override fun onItemSelectChanged(item: CourseBagResponse) {
            }

            // Passes the chosen course and chapter ids to ListViewModel.courseVideoInfo with the
            // current activity.
            override fun onChapterSelected(courseId: String, chapterCatId: String) {
                val courseViewModel = ViewModelProviders.of(this@SearchMiddleMinorFragment).get(ListViewModel::class.java)
                courseViewModel.courseVideoInfo(requireActivity(), courseId, chapterCatId)
            }
        }

        // Assigned after the listeners above are set, but before any user tap can reach them.
        loginModel = GlobalContext.get().koin.get<LoginModel>()
        bottomButtonFrag = BottomButtonFragment.newInstance(0, false)
        childFragmentManager.beginTransaction().replace(R.id.fl_bottom_button, bottomButtonFrag).commit()
        bottomButtonFrag.clickListener = object : BottomButtonFragment.OnClickListener {
            override fun onViewClicked(view: View?) {
                // Only a single selection opens the taste panel; none or several only show a
                // toast.
                when (selectState) {
                    0 -> {
                        ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！")
                    }
                    2 -> {
                        ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~")
                    }
                    else -> {
                        // gradeId and subjectId both come from the stored course_grade object,
                        // subjectId being the first volume marked selected; each missing value
                        // becomes an empty string.
                        val grade = (PreferenceUtil.getObject("course_grade") as Grade?)
                        val gradeId = grade?.id ?: ""
                        val grape = (PreferenceUtil.getObject("course_grade") as Grade?)
                        val subjectId = grape?.volumeList?.find { it.isSelected }?.id ?: ""
                        val city = (PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?)
                        val cityId = city?.cityId?.toString() ?: ""
                        val tasteFragment = CourseTasteFragment.newInstance(gradeId, subjectId, cityId, getSelectedCourseIds(), true)
                        // Switching course slides the panel back down by the measured height over
                        // 300 ms.
                        tasteFragment.onSwitchCourseListener = View.OnClickListener {
                            if (tasteViewHeight != 0f) {
                                getBinding().flTasteCourse.animate()
                                    .translationY(tasteViewHeight)
                                    .setDuration(300)
                                    .start()
                            }
                        }
                        // The taste fragment replaces any earlier one in fl_taste_course, then the
                        // panel slides up to translationY 0.
                        childFragmentManager.beginTransaction().replace(R.id.fl_taste_course, tasteFragment).commit()
                        getBinding().flTasteCourse.animate()
                            .translationY(0f)
                            .setDuration(300)
                            .start()
                    }
                }
            }
        }

        // Hidden until the selection listener finds at least one checked row.
        getBinding().bottomButtonLayout.visibility = View.GONE
        // Deferred with post so flTasteCourse has a measured height; the panel then starts shifted
        // fully below its place.
        getBinding().flTasteCourse.post {
            tasteViewHeight = getBinding().flTasteCourse.height.toFloat()
            binding.flTasteCourse.translationY = tasteViewHeight
        }
    }

    /**
     * Written only by selectUpdateListener and read by the bottom button handler.
     */
    var selectState = 0 //0 none, 1 one, 2 more than one

    /**
     * Joins course ids in selectedPositions order: positions [3, 0] with ids "a" at 3 and "b" at 0
     * give "a,b"; an empty selection gives "".
     */
    fun getSelectedCourseIds(): String {
        val stringBuffer = StringBuffer()
        allAdapter.selectedPositions.forEachIndexed { index, picker ->
            val courseId = (allAdapter.getItem(picker) as CourseBagResponse).courseId
            if (index == 0) {
                stringBuffer.append(courseId)
            } else {
                stringBuffer.append(",")
                stringBuffer.append(courseId)
            }
        }
        return stringBuffer.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK answer for request code 100000 closes this screen through finish().
            if (requestCode == 100000) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any posted PaySucceedEvent reloads the list; with the default thread mode this runs on the
     * thread that posted it.
     */
    @Subscribe
    fun onPaySucceedEvent(paySucceedEvent: PaySucceedEvent) {
        resetAndReload()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh and reload share one path, so both clear the selection.
        resetAndReload()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page; the result comes back through onPageLoaded as
        // TYPE_LOAD_MORE_SUCCESS.
        getMiddleMinorViewModel().loadMoreSearchData()
    }

    override fun onCourseChanged() {
    }

    interface OnRvTouchListener

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
