/*
 * Shows a paged, pull-to-refresh list of synchronized practice records, with each record's reports
 * placed directly after it. initData sets up the list, empty view and the srlLayout listeners,
 * observes practiceRecordListResponse, and then starts the first refresh. onRefresh and onLoadMore
 * store in isRefresh which request is running before calling the view model. The observer flattens
 * the response and, depending on that flag, replaces or extends the adapter's items, while
 * finishNetwork stops the indicators and enables load-more only when another page exists.
 */
package com.raldezo.dividedroad.mvvm.ui.records.fragment

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentRecordsSynchronizedPracticeBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.PracticeRecordListResponse
import com.raldezo.dividedroad.mvvm.ui.records.adapter.RecordsSynchronizedPracticeAdapter
import com.raldezo.dividedroad.mvvm.ui.records.vm.RecordsSynchronizedPracticeModel
import com.raldezo.dividedroad.mvvm.ui.records.vm.RecordsSynchronizedPracticeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecordsSynchronizedPracticeFragment : BaseFragment<FragmentRecordsSynchronizedPracticeBinding>(), OnRefreshListener, OnLoadMoreListener {
    private var adapter: RecordsSynchronizedPracticeAdapter = RecordsSynchronizedPracticeAdapter()
    /**
     * Shared between the listener callbacks and the observer: it is written before each request
     * and read when that request's data arrives.
     */
    private var isRefresh: Boolean = true

    /**
     * Resolved through the provider on each use, which keeps a single view model per fragment.
     */
    private val viewModel: RecordsSynchronizedPracticeViewModel
        get() = ViewModelProviders.of(this)[RecordsSynchronizedPracticeViewModel::class.java]


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun finishNetwork() {
        binding.srlLayout.finishRefresh(true)
        binding.srlLayout.finishLoadMore(true)
        // Load-more is disabled when hasNextPage is false, so the user cannot scroll into a
        // request past the last page.
        binding.srlLayout.setEnableLoadMore(viewModel.hasNextPage)
    }

    override fun initData() {
        viewModel.iView = this
        viewModel.model = RecordsSynchronizedPracticeModel()

        getBinding().rcvList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        getBinding().rcvList.addItemDecoration(CommonDecoration(5, 0, 10, 10, 20, 20))
        // The adapter shows this view when it has no items; its button ends the host activity, and
        // its text gives the no-records message.
        val emptyView = View.inflate(activity, R.layout.view_practice_no_data, null)
        emptyView.findViewById<TextView>(R.id.tv_go).setOnClickListener {
            activity?.finish()
        }
        val desView = emptyView.findViewById<TextView>(R.id.tv_des)
        desView.text = "还没有记录哦～"
        adapter.setEmptyView(emptyView)
        getBinding().rcvList.adapter = adapter

        getBinding().srlLayout.setOnRefreshListener(this)
        getBinding().srlLayout.setOnLoadMoreListener(this)

        viewModel.practiceRecordListResponse.observe(viewLifecycleOwner) {
            // Flatten: each record is followed by its reports
            val list = mutableListOf<Any>()
            // Unlike the other record lists, a null response is tolerated here as well: it yields
            // an empty list, which clears the adapter on refresh and appends nothing on load-more.
            it?.records?.forEach { record ->
                list.add(record)
                record.reports?.forEach { recordReport ->
                    list.add(recordReport)
                }
            }
            if (isRefresh) {
                // The list is cast to the adapter's record type even though it also holds the
                // reports interleaved after each record.
                adapter.setList(list as List<PracticeRecordListResponse.Records>)
            } else {
                adapter.addData(list as List<PracticeRecordListResponse.Records>)
            }
        }
        // Placed after the listeners and observer are set, so the refresh it triggers calls
        // onRefresh and its data reaches the adapter.
        getBinding().srlLayout.autoRefresh()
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
        return R.layout.fragment_records_synchronized_practice
    }
}
