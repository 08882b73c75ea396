/*
 * Shows a paged, pull-to-refresh list of training records and opens a record's result screen when
 * it is tapped. initData links the view model back to this activity as its listener, attaches the
 * adapter, starts an automatic refresh and registers the refresh and load-more callbacks, which
 * ask the view model for the first or the next page. The view model reports each page through
 * onRecordsLoaded. That method hands the list, the load type and the page number to
 * LoadMoreHelperUtil, which fills the adapter and settles the refresh layout.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTrainRecordBinding
import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity
import com.raldezo.dividedroad.mvvm.ui.train.adapter.TrainRecordAdapter
import com.raldezo.dividedroad.mvvm.ui.train.listener.TrainRecordListener
import com.raldezo.dividedroad.mvvm.ui.train.vm.TrainRecordViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TrainRecordActivity : BaseActivity<TrainRecordViewModel, ActivityTrainRecordBinding>(), View.OnClickListener, OnRefreshListener,
    OnLoadMoreListener, TrainRecordListener {

    /**
     * Created in initData, so onRecordsLoaded and the item click handler depend on initData having
     * run first.
     */
    private lateinit var adapter: TrainRecordAdapter

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_train_record;
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.setView(this);
        // The view model reports loaded pages back through this listener, so it is assigned before
        // any refresh is started.
        viewModel.listener = this;
        adapter = TrainRecordAdapter();
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvContent.layoutManager = linearLayoutManager
        binding.rvContent.adapter = adapter

        binding.refreshLayout.autoRefresh();
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }


        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this)

        adapter.itemClickListener = object : TrainRecordAdapter.OnItemClickListener {
            override fun onItemClick(item: TrainRecordEntity) {
                val trainId = item.id
                val courseChapterCatsId = item.courseChapterCatsId
                // A record that lacks either id is ignored, because TrainResultActivity.start
                // takes both as non-null strings; subjectName may still be null.
                if (!trainId.isNullOrEmpty() && !courseChapterCatsId.isNullOrEmpty()) {
                    TrainResultActivity.start(
                            this@TrainRecordActivity,
                            trainId,
                        courseChapterCatsId,
                        item.subjectName
                    )
                }
            }
        }
    }

    override fun getViewModel(): TrainRecordViewModel {
        return ViewModelProviders.of(this).get<TrainRecordViewModel>(TrainRecordViewModel::class.java);
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            else -> {
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshData();
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreData();
    }

    override fun onRecordsLoaded(
        type: LoadMoreHelperUtil.LoadType,
        currentPage: Int,
        bannerList: List<TrainRecordEntity>?
    ) {
        // Passes the empty-state text and image, together with the load type and page number the
        // view model reported, so the helper can update the adapter and end the refresh or
        // load-more state.
        LoadMoreHelperUtil.handleLoadResult(
            this,
            adapter,
            binding?.refreshLayout,
            bannerList,
            type,
            "暂时没有训练记录",
            R.drawable.icon_train_no_data,
            currentPage
        )
    }
}
