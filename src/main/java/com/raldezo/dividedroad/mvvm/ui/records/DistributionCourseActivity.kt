/*
 * Shows the allocation records of one course as a pull-to-refresh, paged list, taking the course
 * id from the "courseId" intent extra. initData wires up several pieces: the view model, the
 * RecyclerView with its adapter and empty view, the refresh and load-more listeners, and an
 * observer on svipAllocateRecordResponse that places each delivered page into the adapter. Loading
 * starts from onResume, so the list is reloaded each time the screen comes back to the foreground.
 * finishNetwork closes the refresh and load-more indicators based on viewModel.hasNextPage.
 */
package com.raldezo.dividedroad.mvvm.ui.records

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityDistributionCourseBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.records.adapter.DistributionCourseAdapter
import com.raldezo.dividedroad.mvvm.ui.records.vm.DistributionModel
import com.raldezo.dividedroad.mvvm.ui.records.vm.DistributionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @ClassName: DistributionCourseActivity
 * @Description: 详情列表
 */
class DistributionCourseActivity : BaseActivity<DistributionViewModel, ActivityDistributionCourseBinding>(),
        OnRefreshListener, OnLoadMoreListener {

    companion object

    /**
     * Created with the activity, so the same instance receives the empty view, the first page and
     * every appended page.
     */
    var adapter: DistributionCourseAdapter = DistributionCourseAdapter()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_distribution_course
    }

    override fun initData(savedInstanceState: Bundle?) {

        viewModel.model = DistributionModel()
        viewModel.iView = this

        // When the extra is missing, the view model's courseId keeps whatever value it already
        // holds.
        val courseId = intent.getStringExtra("courseId")

        if (courseId != null) {
            viewModel.courseId = courseId
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rcvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvList.addItemDecoration(CommonDecoration(10, 0, 15, 0, 20, 20))
        binding.rcvList.adapter = adapter


        // Inflated without a parent and handed to the adapter, which shows it in place of rows
        // whenever its list is empty, for example after page 1 returns nothing.
        val empty: View = View.inflate(this, R.layout.view_train_no_data, null)
        val ivImage: ImageView = empty.findViewById(R.id.iv_image)
        val tvContent: TextView = empty.findViewById(R.id.tv_content)
        ivImage.setImageResource(R.drawable.icon_train_no_data)
        tvContent.text = "您的课程暂无分配记录哦"
        adapter.setEmptyView(empty)

        // 下拉刷新
        binding.layRefresh.setOnRefreshListener(this)
        // 上拉加载更多
        binding.layRefresh.setOnLoadMoreListener(this)

        // Page 1 replaces the list, even when it is empty or null, and later pages append; an empty
        // or null later page changes nothing, so the empty view shows when page 1 returns nothing.
        viewModel.svipAllocateRecordResponse.observe(this, {
            val allocateList = it
            if (viewModel.page == 1) {

                adapter.setList(allocateList)
            } else if (!allocateList.isNullOrEmpty()) {
                adapter.addData(allocateList)
            }
        })
    }

    override fun getViewModel(): DistributionViewModel =
            ViewModelProviders.of(this).get(DistributionViewModel::class.java)
    override fun onResume() {
        // initData requests no data, so this refresh is what fills the list on first display; it
        // also reloads the list after the user returns from another screen.
        super.onResume()
        onRefresh(binding.layRefresh)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        viewModel.refreshData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {

        viewModel.loadMoreData()
    }
    /**
     * No-more-data follows hasNextPage, so load-more stays on while further pages exist; the
     * success flag passed to finishLoadMore also differs between the branches.
     */
    override fun finishNetwork() {
        // The refresh indicator is closed in both branches, since either a refresh or a load-more
        // may have started the request that just finished.
        binding.layRefresh.finishRefresh(true)
        if (viewModel.hasNextPage) {
            binding.layRefresh?.setNoMoreData(false)
            binding.layRefresh?.finishLoadMore(true)
        } else {
            binding.layRefresh?.setNoMoreData(true)
            binding.layRefresh?.finishLoadMore(false)
        }
    }

}
