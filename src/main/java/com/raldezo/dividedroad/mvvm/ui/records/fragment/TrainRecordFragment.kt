/*
 * Lists training records with pull-to-refresh and paging, and opens a result screen for a tapped
 * record. Refresh and load-more gestures call the view model, which returns pages through the
 * TrainRecordListener callback onRecordsLoaded. That callback passes the records, load type and
 * page size to LoadMoreHelperUtil, which updates the adapter and refresh layout. initData sets the
 * view model's view and listener before the first refresh is requested.
 */
package com.raldezo.dividedroad.mvvm.ui.records.fragment

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentTrainRecordBinding
import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity
import com.raldezo.dividedroad.mvvm.ui.train.TrainResultActivity
import com.raldezo.dividedroad.mvvm.ui.train.adapter.TrainRecordAdapter
import com.raldezo.dividedroad.mvvm.ui.train.listener.TrainRecordListener
import com.raldezo.dividedroad.mvvm.ui.train.vm.TrainRecordViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TrainRecordFragment : BaseFragment<FragmentTrainRecordBinding>(), OnRefreshListener,
    OnLoadMoreListener, TrainRecordListener {

    /**
     * Created in initData; onRecordsLoaded and the click handler depend on initData having run
     * first.
     */
    lateinit var adapter: TrainRecordAdapter

    val viewModel: TrainRecordViewModel
        get() = ViewModelProviders.of(this)[TrainRecordViewModel::class.java]

    override fun onLayout(): Int = R.layout.fragment_train_record

    override fun initData() {
        viewModel.setView(this)
        // Registers this fragment as the view model's TrainRecordListener, the route by which
        // loaded pages come back to onRecordsLoaded.
        viewModel.listener = this
        adapter = TrainRecordAdapter()
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.adapter = adapter
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // A tap opens TrainResultActivity only when the record's id and courseChapterCatsId are
        // both non-null and non-empty; otherwise it does nothing. subjectName is passed as is,
        // even when null, and the tap is skipped when the fragment has no activity.
        adapter.itemClickListener = object : TrainRecordAdapter.OnItemClickListener {
            override fun onItemClick(item: TrainRecordEntity) {

                activity?.let {
                    val dataId = item.id
                    val chapterId = item.courseChapterCatsId
                    val subjectName = item.subjectName

                    if (!dataId.isNullOrEmpty() && !chapterId.isNullOrEmpty()) {
                        TrainResultActivity.start(it, dataId, chapterId, subjectName)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreData()
    }

    /**
     * Passes the page, its load type and pageSize to LoadMoreHelperUtil along with the empty-state
     * text and icon, so list and refresh-layout updates happen in one place; records may be null.
     */
    override fun onRecordsLoaded(
        loadType: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        records: List<TrainRecordEntity>?
    ) {
        LoadMoreHelperUtil.handleLoadResult(
            activity,adapter,
            binding?.refreshLayout,
            records,
            loadType,
            "暂时没有训练记录",
            R.drawable.icon_train_no_data,
            pageSize
        )
    }
}
