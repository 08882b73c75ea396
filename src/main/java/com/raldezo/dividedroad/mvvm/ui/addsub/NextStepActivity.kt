/*
 * Lists the current user's sub-accounts and lets the user pull to refresh them. initData wires
 * both view models to this screen, sets up the recycler with its adapter and an empty-state view,
 * and registers the refresh listener with load-more turned off. Each onResume calls onRefresh,
 * which asks ListViewModel.findBySon2 to load. Its callback stops the refresh indicator, hands the
 * list to the adapter and writes the list size into the hint. The toolbar's back arrow and the
 * confirm button both just close the screen.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub

import android.content.Intent
import android.content.Context
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.databinding.ActivityNextStepBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.addsub.adapter.SonAccountAdapter
import com.raldezo.dividedroad.mvvm.ui.addsub.vm.NextStepModel
import com.raldezo.dividedroad.mvvm.ui.addsub.vm.NextStepViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NextStepActivity : BaseActivity<NextStepViewModel, ActivityNextStepBinding>(),
    View.OnClickListener, OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Bound to the recycler in initData; each onRefresh callback replaces its whole list.
     */
    var sonAccountAdapter = SonAccountAdapter()

    /**
     * Ends both the refresh and load-more states as successful, so whichever indicator is showing
     * stops; onRefresh's callback calls this before it updates the list.
     */
    override fun finishNetwork() {
        binding.layRefresh.finishRefresh(true)
        binding.layRefresh.finishLoadMore(true)
    }

    companion object {
        /**
         * Opens this screen with no extras; startActivity is skipped when context is null.
         */
        fun start(context: Context?) {
            val intent = Intent(context, NextStepActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun initData(bundle: Bundle?) {
        viewModel.model = NextStepModel()
        viewModel.iView = this
        listViewModel.iView = this

        binding.toolbarView.setNavigationOnClickListener { finish() }

        binding.tvOk.setOnClickListener(this)

        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.rcvList.addItemDecoration(CommonDecoration(10, 0, 15, 0, 20, 20))
        binding.rcvList.adapter = sonAccountAdapter

        val emptyView = View.inflate(this, R.layout.view_train_no_data, null)
        val ivImage = emptyView.findViewById<ImageView>(R.id.iv_image)
        val tvDes = emptyView.findViewById<TextView>(R.id.tv_des)
        ivImage.setImageResource(R.drawable.icon_train_no_data)
        tvDes.text = "暂时还没有子账号哦～"
        sonAccountAdapter.setEmptyView(emptyView)

        binding.layRefresh.setOnRefreshListener(this)
        binding.layRefresh.setEnableLoadMore(false)
    }

    /**
     * Looked up on every access, but ViewModelProviders returns the same instance for this
     * activity, so the iView set in initData stays in place for later refreshes.
     */
    val listViewModel: ListViewModel
        get() = ViewModelProviders.of(this)[ListViewModel::class.java]

    override fun getViewModel(): NextStepViewModel =
        ViewModelProviders.of(this)[NextStepViewModel::class.java]

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_next_step
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ok -> {
                finish()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so the list is current without a
        // manual pull.
        onRefresh(binding.layRefresh)
    }

    @SuppressLint("SetTextI18n")
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    @SuppressLint("SetTextI18n")
    override fun onRefresh(refreshLayout: RefreshLayout) {
        listViewModel.findBySon2(Runnable {
            finishNetwork()
            sonAccountAdapter.setList(listViewModel.listUserResponse.value)
            binding.tvHint.text =
                "*您的账号已有${listViewModel.listUserResponse.value?.size}个SVIP子账号，可进行一键分配课程操作啦！"
        })

    }
}
