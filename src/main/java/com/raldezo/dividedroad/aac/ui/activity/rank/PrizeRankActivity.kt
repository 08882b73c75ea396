/*
 * Shows a paged prize ranking with pull-to-refresh and load-more. initData creates the model and
 * its ListModel, makes the activity both the view model's view callback and the observer of its
 * LiveData, then requests page 1, a top-three list and the user's own rank. Each emitted
 * MoneyRankModel goes into the layout's dataBean variable. finishNetwork ends the refresh
 * animations as successful and enables load-more only while the list reports another page, while
 * showMessage shows a toast and ends them as failed.
 */
package com.raldezo.dividedroad.aac.ui.activity.rank

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.photo.BaseViewHelper

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.MoneyRankModel
import com.raldezo.dividedroad.aac.viewmodel.MoneyRankViewModel
import com.raldezo.dividedroad.databinding.ActivityPrizeRankBinding
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PrizeRankActivity : BaseActivity<MoneyRankViewModel, ActivityPrizeRankBinding>()
        , Observer<MoneyRankModel?> {

    override fun getViewModel(): MoneyRankViewModel {
        return ViewModelProviders.of(this).get(MoneyRankViewModel::class.java)
    }

    override fun initData(arg: Bundle?) {
        binding.firstImage.setOnClickListener { onBackPressed() }

        // The model and its list must exist before the first request, since load-more reads
        // list.pageNum to compute the next page.
        viewModel.model = MoneyRankModel()
        viewModel.model?.list = ListModel(true)
        viewModel.iView = this
        viewModel.data?.observe(this, this)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        //刷新
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            // Refresh always restarts from page 1, and unlike the first load it passes false.
            viewModel.findUserByRB(1, false)
        })
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for pageNum + 1, so page 3 follows a loaded page 2. It falls back to page 1
            // when the model, list or pageNum is null.
            viewModel.findUserByRB(viewModel.model?.list?.pageNum?.plus(1) ?: 1, false)
        }

        viewModel.run {
            findUserByRB(1, true)
            findUserByRBThree()
            findUserByRBOfMe()
        }
    }

    override fun initBar() {
        ImmersionBar.with(this).run {
            fitsSystemWindows(false)
            titleBar(binding.divider)
            statusBarColor(R.color.color_transparent)
            init()
        }
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initView(arg: Bundle?): Int {
        return R.layout.activity_prize_rank
    }

    override fun showMessage(message: String?) {
        BaseViewHelper.showToast(this, message)

        // With no binding the toast still shows, but the refresh layout is skipped.
        if (binding == null) {
            return
        }
        binding.refreshLayout.finishLoadMore(false)
        binding.refreshLayout.finishRefresh(false)
    }

    override fun showMessage(messageId: Int, vararg args: Any?) {
        BaseViewHelper.showFormattedToast(this, messageId, *args)

        if (binding == null) {
            return
        }
        binding.refreshLayout.finishLoadMore(false)
        binding.refreshLayout.finishRefresh(false)
    }

    override fun finishNetwork() {
        if (binding == null) {
            return
        }
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
        val list = viewModel.model?.list
        binding.refreshLayout.setEnableLoadMore(list != null && list.hasNextPage())
    }

    override fun onChanged(t: MoneyRankModel?) {
        binding.setVariable(BR.dataBean, t)
        binding.executePendingBindings()
    }
}
