/*
 * Shows a paged history of word-pair reports. initData wires pull-to-refresh and load-more to
 * onNetService, which asks WordPairViewModel for a page and flattens each group entity followed by
 * its reports into one multi-type list. A refresh replaces the adapter data and a load-more
 * appends to it. Tapping a report row opens its result screen, and the empty view links back to
 * NewWordPairActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel
import com.raldezo.dividedroad.databinding.ActivityWordpairRecordBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.WordPairRecordEntity
import com.raldezo.dividedroad.mvvm.ui.wordpair.dialog.WordPairRecordAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 词伴闯关历史报告
 */
class WordPairRecordActivity : BaseActivity<WordPairViewModel, ActivityWordpairRecordBinding>() {

    companion object {
        const val PAGE_START = 0
    }

    /**
     * Created on first access in initData, before it is attached to the RecyclerView.
     */
    val recordAdapter: WordPairRecordAdapter by lazy { WordPairRecordAdapter() }

    override fun initBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true, .2f)
                .titleBar(binding.statusBarView).init()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_wordpair_record

    override fun initData(savedInstanceState: Bundle?) {
        // Set before the first request so the view model can reach this screen.
        viewModel.iView = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        //刷新布局
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onNetService(true)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onNetService(false)
            }
        })

        //rv
        binding.rvList.adapter = recordAdapter
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.addItemDecoration(CommonDecoration(5, 0))

        // Inflated with a null parent, so any layout parameters on the layout's root are dropped.
        val emoptyView = LayoutInflater.from(context).inflate(R.layout.view_train_no_data, null)
        val tv_back_status = emoptyView.findViewById<TextView>(R.id.tv_back_status)
        tv_back_status.typeface = Typeface.DEFAULT
        tv_back_status.textSize = 13f
        // Html.fromHtml lets markup inside the string resource render as styled text.
        tv_back_status.setText(Html.fromHtml(getString(R.string.str_wordpair_record_empty)))
        tv_back_status.setOnClickListener {
            val intent = Intent(this@WordPairRecordActivity, NewWordPairActivity::class.java)
            // If NewWordPairActivity is already in the task, the activities above it, this one
            // included, are closed instead of stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        recordAdapter.setEmptyView(emoptyView)
        // Group header rows share the list with report rows, but only Report rows react to a tap.
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            val item = recordAdapter.data[position]
            item as MultiItemEntity
            if (item is WordPairRecordEntity.Report) {
                val id = (item as WordPairRecordEntity.Report).id
                WordPairResultActivity.start(context, id)
            }
        }

        //请求数据
        onNetService(true)
    }

    fun onNetService(isRefresh: Boolean) {
        // On failure the footer switches to the no-more-data state, and this happens on refresh
        // calls too. On success the load-more is closed normally, and the refresh indicator is
        // closed in both cases.
        viewModel.getWordPairRecordList(isRefresh) { isSuccess, entities ->
            if (isSuccess) {
                binding.refreshLayout.finishLoadMore(true)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            binding.refreshLayout.finishRefresh()
            // Flattens the groups in order. For example groups G1 with reports r1 and r2 and G2
            // with null reports become [G1, r1, r2, G2].
            val newList = ArrayList<MultiItemEntity>()
            entities?.forEach {
                newList.add(it)
                if (it.reports != null)
                    newList.addAll(it.reports!!)
            }
            if (isRefresh) {
                recordAdapter.setList(newList)
            } else {
                recordAdapter.addData(newList)
            }
            // The hint appears only when a refresh succeeds but returns a null or empty list, and
            // every other outcome hides it.
            if (isRefresh && isSuccess && entities.isNullOrEmpty())
                binding.tvLoadmoreHint.visibility = View.VISIBLE
            else
                binding.tvLoadmoreHint.visibility = View.GONE
        }
    }

    /**
     * ViewModelProviders scopes the view model to this activity, so the same instance survives
     * configuration changes.
     */
    override fun getViewModel() = ViewModelProviders.of(this)[WordPairViewModel::class.java]
}
