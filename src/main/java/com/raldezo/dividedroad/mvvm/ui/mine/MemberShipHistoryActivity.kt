/*
 * Lists the membership history with pull-to-refresh and no paging. initPage sets up the refresh
 * header and footer, the vertical list, its spacing and the adapter, then loads once. Every pull
 * calls getHistoryList again. Both success and failure end the refresh animation, and on success
 * the list is replaced and an empty-state hint is attached.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityMembershipHistoryBinding
import com.raldezo.dividedroad.mvvm.adapter.MemberShipHistoryAdapter
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MemberShipHistoryActivity : RefactorActivity<RefactorViewModel, ActivityMembershipHistoryBinding>() {
    private lateinit var adapter: MemberShipHistoryAdapter

    companion object {
        private const val initialIndex = 0
    }

    override fun initPage(bundle: Bundle?) {
        binding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.refreshLayout.setRefreshHeader(
            ClassicsHeader
                (this)
        )
        mBinding.refreshLayout.setRefreshFooter(
            ClassicsFooter(
                this
            )
        )
        // Only pulling down is allowed, and each request replaces the whole list.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getHistoryList()
            }
        })
        mBinding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvList.addItemDecoration(CommonDecoration(12, 0, 12, 12, 12, 12))
        adapter = MemberShipHistoryAdapter()
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        getHistoryList()
    }

    /**
     * Called once at startup and again on every pull-to-refresh.
     */
    fun getHistoryList() {
        launchRequest({
            DataRepository.service.memberShipHistory()

        }, { list ->
            mBinding.refreshLayout.finishRefresh()
            // A new empty view is inflated on each success. The adapter shows it only while the
            // list is empty.
            val emptyView = View.inflate(this@MemberShipHistoryActivity, R.layout.view_train_no_data, null)
            val tvDes = emptyView.findViewById<TextView>(R.id.tv_hint)
            tvDes.text = "暂无数据哦~"
            adapter.setEmptyView(emptyView)
            adapter.setList(list)
        }, {
            // On failure the list is left as it was, but the refresh is still finished so the
            // header does not keep spinning.
            mBinding.refreshLayout.finishRefresh()
        })
    }

    override fun setupLayoutId(): Int {
        return R.layout.activity_membership_history
    }
}
