/*
 * Shows a paged list of courses for one course type, with pull-to-refresh and load-more from the
 * SmartRefresh layout. newInstance stores the type, and initData passes it to
 * CommonCourseListViewModel while wiring up EventBus, the refresh listeners, the adapter and a
 * LiveData observer. Refresh and load-more requests go to the view model, and its results come
 * back through the observer. When finishNetwork is called, it settles the refresh layout and the
 * end-of-list footer. A LearnRefreshEvent reloads at once while the fragment is started; otherwise
 * needRefresh makes the next onResume start an automatic refresh.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.databinding.ActivityCommonCourseBinding
import com.raldezo.dividedroad.databinding.FragmentCompleteBinding
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.learn.CommonCourseActivity
import com.raldezo.dividedroad.mvvm.ui.learn.adapter.LearnAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.vm.CommonCourseListModel
import com.raldezo.dividedroad.mvvm.ui.learn.vm.CommonCourseListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CommonCourseListFragment : BaseFragment<FragmentCompleteBinding>(), OnRefreshListener, OnLoadMoreListener {

    // Set while the fragment is stopped; refreshes are skipped then
    var isStopped = false
    // Set by a refresh event so the next onResume triggers a refresh
    var needRefresh = false

    companion object {
        fun newInstance(type: Int): CommonCourseListFragment {
            val fragment = CommonCourseListFragment()
            val bundle = Bundle().apply {
                // The Int is boxed and stored as a Serializable, and getInt in initData reads it
                // back under the same key.
                putSerializable("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each access goes through ViewModelProviders, but the provider returns the same
     * fragment-scoped instance each time, so state kept in the view model survives.
     */
    val listViewModel: ListViewModel
        get() = ViewModelProviders.of(this).get(ListViewModel::class.java)
    val courseListViewModel: CommonCourseListViewModel
        get() = ViewModelProviders.of(this).get(CommonCourseListViewModel::class.java)
    val adapter : LearnAdapter = LearnAdapter()
    override fun onLayout(): Int {
        return R.layout.fragment_complete
    }

    override fun initData() {
        courseListViewModel.model = CommonCourseListModel()
        courseListViewModel.setView(this)
        listViewModel.setView(this)
        ViewModelProviders.of(this).get(CourseViewModel::class.java).setView(this)
        // Without arguments the type stays unset, and a missing key makes getInt return 0.
        arguments?.apply {
            val type = getInt("type")
            courseListViewModel.type = type
        }
        var eventBus: EventBus? = null
        // If registration throws, the exception is only printed; the list still works but receives
        // no LearnRefreshEvent.
        try {
            eventBus = EventBus.getDefault()
            eventBus?.register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.refreshLayout.apply {
            this.setOnRefreshListener(this@CommonCourseListFragment)
            this.setOnLoadMoreListener(this@CommonCourseListFragment)
        }
        val emptyView: View = View.inflate(activity, R.layout.view_learn_no_data, null)
        adapter.setEmptyView(emptyView)
        adapter.setItemClickListener(object : LearnAdapter.OnItemViewClickListener {
            override fun onItemClick(item: CourseListResponse.CourseBagInfo) {
            }

            override fun onItemContentClick(item: CourseListResponse.CourseBagInfo) {
                ShowCourseChapterMenuListActivity.launchChapterMenu(
                    requireActivity(),
                    item.courseId,
                    item.lastLearnChapterCats?.chapterCatsInfoId,
                    false,
                    item.title
                )
            }

            override fun onButtonClick(entryType: Int, item: CourseListResponse.CourseBagInfo) {
                LearnButton.adapterItemButton(
                    activity,
                    listViewModel,
                    ViewModelProviders.of(this@CommonCourseListFragment).get(CourseViewModel::class.java),
                    entryType,
                    item
                )
            }

            override fun onChapterClick(courseId: String, chapterCatId: String) {
                listViewModel.courseVideoInfo(this@CommonCourseListFragment.requireActivity(), courseId, chapterCatId)
            }
            // While an item intercepts touches, scrolling of the host activity's pager is turned
            // off, and it is turned back on when isIntercept becomes false.
            override fun onTouchStateChanged(isIntercept: Boolean) {
                if(activity is CommonCourseActivity) {
                    val viewBinding = (activity as CommonCourseActivity).binding as ActivityCommonCourseBinding
                    viewBinding.cvpContent.setScroll(!isIntercept)
                }
            }
        })
        binding.rcvAllCourse.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = this@CommonCourseListFragment.adapter
        }
        // The guard keeps a second initData run on the same view model from attaching another
        // observer, which would apply every result twice.
        if (!courseListViewModel.courseListResponse.hasObservers()) courseListViewModel.courseListResponse.observe(this, Observer {
            // Page 1 replaces the list, and an empty or null result shows the empty view. Any
            // later page is appended, so page 2 with 10 items adds them after page 1's rows; a
            // null result on a later page throws at the !! assertion.
            when (courseListViewModel.page) {
                1 -> {
                    if (it.isNullOrEmpty()) {
                        adapter.setList(null)
                    } else {
                        adapter.setList(it)
                    }
                }
                else -> adapter.addData(it!!)
            }
        })
    }

    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh()
        // With more pages, load-more stays enabled and any end footer is removed. On the last
        // page, load-more is disabled and the footer is added.
        if (courseListViewModel.hasNextPage) {
            binding?.refreshLayout?.apply {
                finishLoadMore(true)
                setEnableLoadMore(true)
            }
            adapter.removeAllFooterView()
        } else {
            binding?.refreshLayout?.apply {
                finishLoadMore(true)
                setEnableLoadMore(false)
            }
            // The check adds the footer only once, even when the last page is reached again after
            // later refreshes.
            if (!adapter.hasFooterLayout()) {
                val footer =
                    LayoutInflater.from(context).inflate(R.layout.view_footer_home_page_free_course, binding?.rcvAllCourse, false)
                val tvFooter: AppCompatTextView? = footer?.findViewById(R.id.tv_footer)
                tvFooter?.text = "已显示全部 ~"
                adapter.addFooterView(footer)
            }
        }
    }

    override fun onDestroy() {
        // This pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onLearnRefreshEvent(event: LearnRefreshEvent) {
        // The flag is set even when the refresh runs now, so the next onResume reloads once more.
        needRefresh = true
        if (!isStopped) {
            adapter.exitSelectMode()
            courseListViewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        isStopped = false
        // `or` evaluates both sides. An empty adapter (first display) or a pending event triggers
        // autoRefresh, which calls onRefresh through the listener; isStopped is cleared first so
        // that call is not skipped.
        if (adapter.data.isEmpty() or needRefresh) {
            needRefresh = false
            binding?.refreshLayout?.autoRefresh()
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!isStopped) {
            // Selection mode is left before the reload, so no selection refers to rows that are
            // about to be replaced.
            adapter.exitSelectMode()
            courseListViewModel.refreshData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Unlike refresh, load-more is not skipped while the fragment is stopped.
        courseListViewModel.loadMoreData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
