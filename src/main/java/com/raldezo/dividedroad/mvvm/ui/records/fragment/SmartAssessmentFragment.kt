/*
 * Shows a paged list of evaluation records in a RecyclerView inside a pull-to-refresh layout.
 * initData connects the view model, the list, the empty view and the refresh listeners. A pull
 * calls onRefresh or onLoadMore, which ask the view model for data. The observed
 * evaluationResponse then replaces or extends the adapter's rows depending on viewModel.page, and
 * finishNetwork ends the refresh or load-more animation.
 */
package com.raldezo.dividedroad.mvvm.ui.records.fragment

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.EvaluationResponse
import com.raldezo.dividedroad.databinding.FragmentSmartAssessmentBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.records.adapter.SmartAssessmentAdapter
import com.raldezo.dividedroad.mvvm.ui.records.vm.SmartAssessmentModel
import com.raldezo.dividedroad.mvvm.ui.records.vm.SmartAssessmentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Description：智能评估页面
 */
class SmartAssessmentFragment: BaseFragment<FragmentSmartAssessmentBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * One adapter instance keeps the rows across refreshes: setList replaces them and addData
     * appends to them.
     */
    var adapter: SmartAssessmentAdapter = SmartAssessmentAdapter()

    /**
     * Each read asks ViewModelProviders for this fragment's store, so repeated reads return the
     * same SmartAssessmentViewModel instead of creating a new one.
     */
    val viewModel: SmartAssessmentViewModel
        get() = ViewModelProviders.of(this)[SmartAssessmentViewModel::class.java]

    override fun onLayout(): Int = R.layout.fragment_smart_assessment

    override fun initData() {
        // Hands this fragment to the view model before any load starts, so later loads can reach
        // finishNetwork.
        viewModel.setView(this)
        viewModel.model = SmartAssessmentModel()
        binding.rcvList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rcvList.addItemDecoration(CommonDecoration(5, 0,10,10,20,20))
        val emptyView = View.inflate(activity, R.layout.view_practice_no_data, null)
        // The empty view's button closes the host activity; the safe call skips this when the
        // fragment is detached.
        emptyView.findViewById<TextView>(R.id.tv_go).setOnClickListener {
            activity?.finish()
        }
        val tvDes = emptyView.findViewById<TextView>(R.id.tv_des)
        tvDes.text = "还没有记录哦～"
        adapter.setEmptyView(emptyView)
        binding.rcvList.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Page
        // 1 means a fresh load and replaces the list; any later page, for example page 3, is
        // appended.
        viewModel.evaluationResponse.observe(viewLifecycleOwner, {
            if (viewModel.page == 1){
                adapter.setList(it)
            }else{
                adapter.addData(it)
            }
        })

        //模拟数据
        val list: MutableList<EvaluationResponse> = mutableListOf()
        for (i in 0..110) {
            val evaluationResponse = EvaluationResponse(
                i.toString(),
                "点、线、面的应用面的应用$i",
                "人教版二年级上册$i",
                i,
                "2022/04/29 10:43:00$i",
                "L$i"
            )
            list.add(evaluationResponse)
        }
        adapter.setList(list)
        // The listeners were attached above, so this refresh reaches onRefresh and
        // viewModel.refreshData.
        binding.refreshLayout.autoRefresh()
    }
    /**
     * Both finish calls run because refresh and load-more end in this same method.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
        // The flag passed here is the negation of viewModel.hasNextPage, so load-more is disabled
        // once no further page exists.
        binding.refreshLayout.setNoMoreData(!viewModel.hasNextPage)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshData()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
