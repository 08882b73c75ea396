/*
 * Shows a bottom-anchored dialog listing past openings of the TV screen service. It loads that
 * list through TvScreenServiceViewModel, which it takes from the activity's view model scope and
 * so shares with the activity. onCreate builds the list and the footer, and it registers one
 * observer that passes each result to LoadMoreHelperUtil as a refresh, with an empty-state layout
 * and message. Each call to showIfHidden clears the rows and asks the view model for the list
 * again, so the observer fills the list afresh. The adapter is lateinit, so onCreate must run
 * before showIfHidden touches it.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogTvScreenServiceOpenHistoryBinding
import com.raldezo.dividedroad.mvvm.ui.mine.TvScreenServiceActivity
import com.raldezo.dividedroad.mvvm.ui.mine.adapter.TvScreenServiceOpenHistoryAdapter
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenServiceViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

/**
 * @className DialogTvScreenServiceOpenHistory
 * @packageName com.raldezo.dividedroad.mvvm.ui.mine.dialog
 **/
class DialogTvScreenServiceOpenHistory(context: FragmentActivity) : BaseDialog(context),
    View.OnClickListener {
    lateinit var mDataBinding: DialogTvScreenServiceOpenHistoryBinding
    lateinit var adapter: TvScreenServiceOpenHistoryAdapter
    /**
     * The getter runs on every access, but ViewModelProviders.of(activity) returns the same
     * instance for the same activity, so each access reaches the shared view model.
     */
    val tvScreenServiceViewModel: TvScreenServiceViewModel
        get() = ViewModelProviders.of(activity).get(TvScreenServiceViewModel::class.java)

    override fun updateWindowLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        window?.setDimAmount(0.4f)
        // The dialog spans the full screen width.
        lp?.width = ScreenUtil.getScreenWidth(activity)
        // Integer division runs first, so a 1921 px screen gives 1921 / 4 = 480, then 480 * 3 =
        // 1440 px.
        lp?.height = (ScreenUtil.getScreenHeight(activity) / 4 * 3)
        window?.setAttributes(lp)
    }

    override fun showIfHidden() {
        super.showIfHidden()
        // Old rows are cleared before the new request, so earlier results don't show while the
        // list reloads.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        tvScreenServiceViewModel.getTvScreenServicePayHistoryList()
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_tv_screen_service_open_history,
            null,
            false
        )
        // This cast throws ClassCastException if the dialog was built with any other
        // FragmentActivity.
        tvScreenServiceViewModel.setView(activity as TvScreenServiceActivity)
        setContentView(mDataBinding.root)

        adapter = TvScreenServiceOpenHistoryAdapter()
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mDataBinding.rvContent.layoutManager = manager
        mDataBinding.rvContent.adapter = adapter

        val footView = LayoutInflater.from(activity)
            .inflate(R.layout.view_tv_screen_service_open_history_foot, null)
        adapter.setFooterView(footView)

        // The activity is the lifecycle owner, not the dialog, so this observer stays registered
        // across dismiss and show until the activity is destroyed.
        tvScreenServiceViewModel.servicePayHistoryEntityList.observe(activity, Observer {
            //数据源为空时显示空页面
            LoadMoreHelperUtil.handleLoadResultWithLayout(
                activity,
                adapter,
                null,
                it,
                LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
                "还没有开通过增值服务哦～",
                R.drawable.icon_train_no_data,
                R.layout.view_no_data_new,
                100
            )
        })

        // Only the icon is wired to this listener, and onClick closes the dialog for that id
        // alone.
        mDataBinding.icon.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.icon) {
            dismissIfShowing()
        }
    }
}
