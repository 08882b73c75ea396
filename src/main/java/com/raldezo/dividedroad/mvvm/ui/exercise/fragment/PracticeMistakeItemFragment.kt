/*
 * Shows one subject's mistake items as a paged list with pull-to-refresh and load-more. initData
 * reads the subject from the arguments and registers the fragment as the view model's iView. It
 * then wires the refresh layout and the list, and requests page one. Each request copies curPage
 * into the view model before calling getTodayMistakeList. When finishNetwork runs, it ends the
 * animations and shows the view model's mistakeList.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SynchronizedPracticeResponse
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewRefreshBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.PracticeMistakeAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.PracticeMistakeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PracticeMistakeItemFragment :  BaseFragment<LayoutRecyclerviewRefreshBinding>(){

    companion object

    val adapter: PracticeMistakeAdapter = PracticeMistakeAdapter()
    var subjectId: String = ""
    var subjectName: String = ""


    private var curPage: Int = 1

    /**
     * ViewModelProviders.of(this) returns the same instance for this fragment on every call, so
     * curPage, mistakeList and hasNextPage set through one call are seen by the next.
     */
    fun obtainViewModel(): PracticeMistakeViewModel = ViewModelProviders.of(this)[PracticeMistakeViewModel::class.java]

    override fun initData() {
        // Missing arguments fall back to empty strings, so requests still run with an empty
        // subjectId.
        subjectId = arguments?.getString("subjectId") ?: ""
        subjectName = arguments?.getString("subjectName") ?: ""

        obtainViewModel().iView = this

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging: after pages 1 to 3 were loaded, the next request asks
                // for page 1 again.
                curPage = 1
                obtainViewModel().curPage = curPage
                obtainViewModel().getTodayMistakeList(subjectId)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more moves to the next page, e.g. 2 becomes 3; nothing here decrements it
                // if the request fails.
                curPage++
                obtainViewModel().curPage = curPage
                obtainViewModel().getTodayMistakeList(subjectId)
            }
        })

        binding.rvList.addItemDecoration(CommonDecoration(10, 0))
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = this@PracticeMistakeItemFragment.adapter
        this@PracticeMistakeItemFragment.adapter.setEmptyView(R.layout.layout_no_data)
        this@PracticeMistakeItemFragment.adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val errorTocId = (adapter.data[position] as SynchronizedPracticeResponse.MyList).errorTocId
            // Items with a null errorTocId, or a click after the fragment has lost its context,
            // open nothing.
            errorTocId?.let {
                context?.let { ctx -> ExerciseResultAnswerActivity.startErrorList(ctx, errorTocId, subjectName) }
            }
        }
        obtainViewModel().curPage = curPage
        obtainViewModel().getTodayMistakeList(subjectId)
    }

    override fun onLayout(): Int {
        return R.layout.layout_recyclerview_refresh
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        // Without a next page the footer switches to its no-more-data state instead of finishing a
        // normal load.
        if (obtainViewModel().hasNextPage) {
            binding.refreshLayout.finishLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // setList replaces the whole list rather than appending, so the view model's mistakeList
        // is exactly what the screen shows after each page.
        this.adapter.setList(obtainViewModel().mistakeList)
    }
}
