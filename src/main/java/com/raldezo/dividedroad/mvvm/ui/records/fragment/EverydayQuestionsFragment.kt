/*
 * Shows a paged, pull-to-refresh list of everyday question records. initData sets up the list,
 * empty view and listeners, observes the view model's response and then starts the first refresh.
 * onRefresh and onLoadMore set isRefresh before asking the view model for data, and the observer
 * reads that flag when the data arrives. finishNetwork then stops both indicators and decides
 * whether more pages can be requested.
 */
package com.raldezo.dividedroad.mvvm.ui.records.fragment

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentEverydayQuestionsBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.records.adapter.EverydayQuestionsAdapter
import com.raldezo.dividedroad.mvvm.ui.records.vm.EverydayQuestionsModel
import com.raldezo.dividedroad.mvvm.ui.records.vm.EverydayQuestionsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class EverydayQuestionsFragment : BaseFragment<FragmentEverydayQuestionsBinding>(), OnRefreshListener, OnLoadMoreListener {
    private var adapter: EverydayQuestionsAdapter = EverydayQuestionsAdapter()
    /**
     * Set just before each request and read when its response arrives, so it decides between
     * replacing and appending for whichever request was started last.
     */
    private var isRefresh: Boolean = true

    /**
     * Looked up on every access, but the provider keeps one instance per fragment, so every read
     * sees the same view model state.
     */
    private val viewModel: EverydayQuestionsViewModel
        get() = ViewModelProviders.of(this)[EverydayQuestionsViewModel::class.java]


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
        // Load-more stays enabled only while the view model reports another page, which stops
        // paging past the last one.
        binding.refreshLayout.setEnableLoadMore(viewModel.hasNextPage)
    }

    override fun initData() {
        viewModel.iView = this
        viewModel.model = EverydayQuestionsModel()

        getBinding().rcvList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        getBinding().rcvList.addItemDecoration(CommonDecoration(5, 0, 10, 10, 20, 20))
        // The adapter shows this view while it holds no items; its button closes the host
        // activity, and its text is the no-records message.
        val emptyView = View.inflate(activity, R.layout.view_practice_no_data, null)
        emptyView.findViewById<TextView>(R.id.tv_go).setOnClickListener {
            activity?.finish()
        }
        val desView = emptyView.findViewById<TextView>(R.id.tv_des)
        desView.text = "还没有记录哦～"
        adapter.setEmptyView(emptyView)
        getBinding().rcvList.adapter = adapter

        getBinding().refreshLayout.setOnRefreshListener(this)
        getBinding().refreshLayout.setOnLoadMoreListener(this)

        // A refresh replaces the list, loading more appends to it
        viewModel.everyDayTenTopicResponse.observe(viewLifecycleOwner) {
            if (isRefresh) {
                adapter.setList(it.records)
            } else {
                // A null response or a null records list appends nothing.
                it?.records?.let { viewModels -> adapter.addData(viewModels) }
            }
        }
        // Runs last so the listeners and observer are already in place when the first page
        // arrives.
        getBinding().refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        viewModel.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        viewModel.loadMoreData()
    }

    override fun onLayout(): Int {
        return R.layout.fragment_everyday_questions
    }
}
