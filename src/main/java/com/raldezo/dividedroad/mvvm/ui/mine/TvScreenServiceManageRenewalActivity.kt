/*
 * Hosts the TV screen service renewal management screen with a white status bar and dark status
 * icons. initData sizes a spacer view to the status bar height, hands this activity to the view
 * model as its iView, and wires the toolbar and title clicks. The view model comes from
 * ViewModelProviders, so the same instance is returned across configuration changes of this
 * activity. Toolbar navigation closes the screen. onClick matches no view ids and only reports the
 * click to the tracking helper.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTvScreenServiceManageRenewalBinding
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenServiceManageRenewalViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TvScreenServiceManageRenewalActivity :
    BaseActivity<TvScreenServiceManageRenewalViewModel, ActivityTvScreenServiceManageRenewalBinding>(),
    View.OnClickListener {

    override fun getViewModel(): TvScreenServiceManageRenewalViewModel =
            ViewModelProviders.of(this).get(TvScreenServiceManageRenewalViewModel::class.java)


    override fun initBar() {
        ImmersionBar.with(this).run {
            fitsSystemWindows(false)
            statusBarDarkFont(true, 0.2f)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_tv_screen_service_manage_renewal

    override fun initData(bundle: Bundle?) {
        val subView = binding.subView
        // fitsSystemWindows(false) in initBar lets content draw under the status bar, so this
        // spacer is set to the bar's height to push the rest of the layout below it; a height of 0
        // or less keeps the layout's own value.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        if (statusBarHeight > 0) {
            subView.layoutParams.height = statusBarHeight
        }
        // Gives the view model a reference back to this screen; it is set in initData, before any
        // click can reach the view model.
        viewModel.iView = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.toolbarTitle.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        v?.id?.apply {
            when (this) {

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object
}
