/*
 * Shows the paged list of top-up orders with pull-to-refresh and load-more. Refreshing and loading
 * more are both delegated to TopUpRecordViewModel. Its order list observer replaces the adapter
 * contents when page is 1 and appends them otherwise. finishNetwork stops the refresh and load
 * animations. When hasNextPage is not true, it also adds a single "no more" footer and disables
 * further loading. autoRefresh at the end of initData starts the first request.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentTopupRecordBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderListResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.TopUpRecordAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpRecordViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

//充值记录
class TopUpRecordFragment : BaseFragment<FragmentTopupRecordBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    var recordAdapter = TopUpRecordAdapter()

    companion object {
        const val defaultValue = 0
    }

    fun getTopUpRecordViewModel(): TopUpRecordViewModel {
        return ViewModelProviders.of(this).get(TopUpRecordViewModel::class.java)
    }

    override fun onLayout(): Int = R.layout.fragment_topup_record

    override fun initData() {
        //初始化viewModel
        getTopUpRecordViewModel().setView(this)

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvContent.apply {
            layoutManager = manager
            addItemDecoration(CommonDecoration(10, 0, 0, 0, 0, 0))
            adapter = recordAdapter
        }

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_no_data_training_record, null)

        // The adapter shows this empty view whenever it holds no rows.
        recordAdapter.setEmptyView(view)

        getTopUpRecordViewModel().speedreadUserShopOrderListResponse.observe(this, Observer { value ->
            value as MutableList<SpeedreadUserShopOrderListResponse>?
            if (value.isNullOrEmpty()) {
                return@Observer
            }
            // The page is read from the ViewModel when the list is emitted. Page 1 replaces the
            // list and any later page is appended to it.
            if (getTopUpRecordViewModel().page == 1) {
                recordAdapter.setList(value)
            } else {
                recordAdapter.addData(value)
            }

        })
        // autoRefresh triggers onRefresh, so the first load follows the same path as a manual
        // pull-to-refresh.
        binding.refreshLayout.autoRefresh()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getTopUpRecordViewModel().refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getTopUpRecordViewModel().loadMoreData()
    }

    /**
     * Runs the same cleanup after both refresh and load-more, since it cannot tell which one
     * finished.
     */
    override fun finishNetwork() {
        binding.refreshLayout?.finishRefresh()
        binding.refreshLayout?.finishLoadMore(true)

        // A null hasNextPage is treated as false, so it counts as the last page.
        if ((getTopUpRecordViewModel().hasNextPage ?: false)) {
            binding.refreshLayout?.let {
                it.finishLoadMore(true)
            }
            // The footer is removed so that a later refresh that finds more pages no longer shows
            // the "no more" message.
            recordAdapter?.removeAllFooterView()
        } else {
            // This check stops repeated last-page responses from stacking duplicate footers.
            if (!recordAdapter.hasFooterLayout()) {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.view_footer_home_page_free_course, null, false
                )
                view.findViewById<AppCompatTextView>(R.id.tv_footer).apply {
                    text = "没有更多了哦~"
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.cl_9))
                    textSize = 13f
                    // The cast requires the footer text's parent in the inflated layout to be a
                    // ConstraintLayout. The margin of 20 is a raw pixel value.
                    val param =
                        (layoutParams as ConstraintLayout.LayoutParams).apply { bottomMargin = 20 }
                    layoutParams = param
                }
                recordAdapter?.addFooterView(view)
            }
            binding.refreshLayout?.let {
                // Marks the layout as having no more data, which stops further load-more callbacks
                // until the layout is reset.
                it.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
