/*
 * Shows the courses for one date passed in the launching intent, with pull-to-refresh and
 * load-more paging. initData wires the view models, the list adapter and the refresh listeners,
 * then starts the first load. LearnViewModel fetches pages and calls finishNetwork, which stops
 * the refresh animations, toggles the end-of-list footer and pushes viewModel.courseList into the
 * adapter. A LearnRefreshEvent received on the main thread reloads from the first page, and the
 * activity posts that event itself in onResume.
 */
package com.raldezo.dividedroad.mvvm.ui.learn

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.databinding.ActivitySearchResultByDateBinding
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.learn.adapter.LearnAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.LearnButton
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultByDateActivity :
    BaseActivity<LearnViewModel, ActivitySearchResultByDateBinding>() {
    companion object {}

    /**
     * The date is sent with every page request; it is empty when the intent lacks the "date"
     * extra.
     */
    var date: String = ""
    val adapter = LearnAdapter()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_result_by_date
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Assigning iView lets each view model call back into this activity. The providers are
        // scoped to this activity, so later get calls, such as the one in onButtonClick, return
        // these same instances with iView already set.
        viewModel.iView = this
        ViewModelProviders.of(this).get(CourseViewModel::class.java).apply {
            iView = this@SearchResultByDateActivity
        }

        listViewModel.iView = this

        ViewModelProviders.of(this)
            .get(ShowCourseChapterMenuListViewModel::class.java).apply {
                iView = this@SearchResultByDateActivity
            }

        // The activity is registered here and unregistered in onDestroy; between the two,
        // onRefreshEvent receives every posted LearnRefreshEvent.
        EventBus.getDefault().register(this)
        date = intent?.getStringExtra("date") ?: ""
        binding.tvDate.text = date
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.rvResult.layoutManager = LinearLayoutManager(context)
        binding.rvResult.adapter = adapter
        val emptyView = View.inflate(context, R.layout.view_learn_no_data, null)
        // Hides the button in the empty-state layout, so a date with no courses shows only the
        // no-data view.
        emptyView.findViewById<AppCompatTextView>(R.id.tv_but).visibility = View.GONE
        adapter.setEmptyView(emptyView)
        //适配器
        adapter.setItemClickListener(object : LearnAdapter.OnItemViewClickListener {

            override fun onTouchStateChanged(isTouching: Boolean) {
            }

            override fun onButtonClick(
                viewId: Int,
                item: CourseListResponse.CourseBagInfo
            ) {
                // Button handling is delegated to LearnButton, which gets the shared ListViewModel
                // and CourseViewModel.
                LearnButton.adapterItemButton(
                    this@SearchResultByDateActivity, listViewModel, ViewModelProviders.of(this@SearchResultByDateActivity)
                        .get(CourseViewModel::class.java),
                    viewId, item
                )
            }

            override fun onChapterClick(courseId: String, chapterCatId: String) {
                listViewModel.courseVideoInfo(
                    this@SearchResultByDateActivity,
                    courseId, chapterCatId
                )
            }

            override fun onItemClick(item: CourseListResponse.CourseBagInfo) {
            }

            override fun onItemContentClick(item: CourseListResponse.CourseBagInfo) {
                // Opens the chapter menu at the last learned chapter; chapterCatId is null when
                // the item has no lastLearnChapterCats.
                ShowCourseChapterMenuListActivity.launchChapterMenu(
                    this@SearchResultByDateActivity,
                    courseId = item.courseId,
                    chapterCatId = item.lastLearnChapterCats?.chapterCatsInfoId,
                    isPreviewMode = false,
                    subjectName = item.title
                )
            }
        })
        // 设置下拉刷新、上拉加载
        binding.refreshLayout.setOnRefreshListener {
            // Pull-down passes true to restart from the first page; pull-up passes false to fetch
            // the next one.
            viewModel.getCourseListByDate(date, true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getCourseListByDate(date, false)
        }
        loadCourses(true)
    }

    /**
     * Each access asks the activity-scoped provider, so it returns the same ListViewModel instance
     * rather than a new one.
     */
    val listViewModel: ListViewModel
        get() = ViewModelProviders.of(this)[ListViewModel::class.java]

    override fun getViewModel(): LearnViewModel {
        return ViewModelProviders.of(this)[LearnViewModel::class.java]
    }

    /**
     * Called when a request ends. The header animation stops first, and the load-more state then
     * depends on hasNextPage. With more pages, the footer is removed so load-more can fire again.
     * Without them, a single end-of-list footer is added, the hasFooterLayout check keeps it from
     * being added twice, and further loading is disabled.
     */
    override fun finishNetwork() {
        //数据请求完成 关闭刷新动画
        binding?.refreshLayout?.finishRefresh()
        if (viewModel.hasNextPage) {
            binding?.refreshLayout?.finishLoadMore(true)
            if (adapter.hasFooterLayout()) {
                adapter.removeAllFooterView()
            }
        } else {
            if (!adapter.hasFooterLayout()) {
                val footerView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_footer_home_page_free_course, null, false)
                footerView.findViewById<AppCompatTextView>(R.id.tv_footer).text =
                    "已显示全部 ~"
                adapter.addFooterView(footerView)
            }

            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }

        // The count string resource is parsed as HTML, so markup in it is rendered. After that,
        // courseList from the view model replaces the adapter's items.
        binding.tvCourseCount.text = Html.fromHtml(
            getString(R.string.str_course_count, viewModel.totalCount.toString())
        )
        adapter.setList(viewModel.courseList)
    }


    fun loadCourses(isRefresh: Boolean) {
        viewModel.getCourseListByDate(date, isRefresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: LearnRefreshEvent) {
        loadCourses(true)
    }

    /**
     * Posting the event makes this activity's own subscriber reload the first page each time it
     * resumes; any other registered subscribers receive it too.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(LearnRefreshEvent())
    }
}
