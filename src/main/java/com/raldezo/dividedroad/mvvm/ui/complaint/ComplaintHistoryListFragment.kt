/*
 * Shows the user's complaint history for one ComplaintHistoryType in a pull-to-refresh
 * RecyclerView, loaded from the repository service. newInstance stores the filter in the
 * arguments, and initData reads it back, sets up the list and item taps to
 * ComplaintDetailActivity, then starts the first load. netHistoryList handles both the first fetch
 * and each pull-to-refresh; its observer fills the adapter or shows a message, and its onFinish
 * closes both indicators.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.CommonRvListBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.ComplaintHistoryEntity
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 投诉建议历史列表
 */
class ComplaintHistoryListFragment : RefactorFragment<CommonRvListBinding>() {

    val adapter: ComplaintHistoryAdapter by lazy { ComplaintHistoryAdapter() }

    /**
     * Filter sent with each request. It stays ALL until initData reads the argument, so a fragment
     * built without newInstance lists ALL.
     */
    var historyType = ComplaintHistoryType.ALL

    override fun onLayout(): Int = R.layout.common_rv_list

    override fun initData() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        // Only pull-to-refresh is used: the request carries no page parameter, so there is nothing
        // further to load.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.addItemDecoration(CommonDecoration(15, 20, 15, 15, 20, 20))
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { adapter1, _, i ->
            val item = adapter1.data[i]
            if (item is ComplaintHistoryEntity) {
                ComplaintDetailActivity.start(requireActivity(), item)
            }
        }
        // Must run before the first netHistoryList call below so that the initial request uses the
        // passed filter; a missing or non-matching argument falls back to ALL.
        historyType = arguments?.getSerializable("type") as? ComplaintHistoryType
            ?: ComplaintHistoryType.ALL
        binding.refreshLayout.setOnRefreshListener {
            netHistoryList()
        }
        netHistoryList()
    }

    fun netHistoryList() {
        // showLoading runs on subscribe, and onFinish undoes both it and the refresh animation.
        DataRepository.instance.service.getComplaintHistoryList(historyType.value)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<List<ComplaintHistoryEntity>>>() {
                override fun onSuccess(response: BaseModel<List<ComplaintHistoryEntity>>) {
                    if (response.success) {
                        val list = response.data
                        if (list != null) {
                            // A fresh empty view is inflated on each successful load. With an
                            // empty list the adapter shows it, so zero records appear as a
                            // no-records message rather than a blank list.
                            val emptyView = View.inflate(
                                activity,
                                R.layout.view_train_no_data,
                                null
                            )
                            emptyView.findViewById<ImageView>(R.id.iv_image)
                                .setImageResource(R.drawable.icon_train_no_data)
                            emptyView.findViewById<TextView>(R.id.tv_message)
                                .text = "您暂无投诉记录哦～"
                            adapter.setEmptyView(emptyView)
                            adapter.setList(list)
                        } else (showMessage("数据为空"))
                    } else (showMessage(response.message))
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // 第 6 种异常原因需要同时展示异常信息
                    when (reason.ordinal) {
                        // Matches by ordinal, so this depends on the declaration order of
                        // ExceptionReason; reordering its constants changes which reason gets the
                        // extra detail.
                        5 -> {
                            showMessageCode(reason.text, e.message)
                        }
                        else -> {
                            showMessage(reason.text)
                        }
                    }
                }

                override fun onFinish() {
                    binding.refreshLayout.finishRefresh()
                    hideLoading()
                }

                override fun onToken(code: Int) {
                    // With two arguments this resolves to the outer two-argument onToken, not back
                    // to this one-argument override.
                    onToken(activity, code)
                }

            })
    }

    companion object {
        /**
         * The key "type" must match the one read in initData; the enum is Serializable so it can
         * go into the Bundle.
         */
        fun newInstance(type: ComplaintHistoryType) = ComplaintHistoryListFragment().apply {
            arguments = Bundle().apply { putSerializable("type", type) }
        }
    }

}
