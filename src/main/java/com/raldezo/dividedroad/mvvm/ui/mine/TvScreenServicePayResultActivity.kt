/*
 * Shows the confirmation screen after the screen-casting value-added service has been paid for.
 * start() launches it with a desc extra. initData sizes the status-bar spacer, links the view
 * model to this activity, writes desc into the success message and wires the two exits. Both the
 * toolbar arrow and the back-home button only finish the activity, and onDestroy then posts a
 * TvScreenServicePayResultEvent on the default EventBus.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.content.Context
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTvScreenServicePayResultBinding
import com.raldezo.dividedroad.mvvm.event.TvScreenServicePayResultEvent
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenServicePayResultViewModel
import org.greenrobot.eventbus.EventBus

/**
 * @description 投屏增值服务支付结果
 */
class TvScreenServicePayResultActivity :
    BaseActivity<BaseViewModel<*>, ActivityTvScreenServicePayResultBinding>(),View.OnClickListener {

    /**
     * ViewModelProviders keys the instance to this activity, so the lookup in initData gets back
     * this same TvScreenServicePayResultViewModel.
     */
    override fun getViewModel(): BaseViewModel<*> = ViewModelProviders.of(this)[
        TvScreenServicePayResultViewModel::class.java
    ]

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tv_screen_service_pay_result
    }

    override fun initBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(true, 0.2f)
            statusBarColor(R.color.white)
            init()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        binding.subView.run {
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@TvScreenServicePayResultActivity)
            // A height of zero or less keeps the spacer height from the layout. Otherwise the
            // spacer matches the status bar, because fitsSystemWindows(false) in initBar lets
            // content draw under it.
            if (statusBarHeight > 0) {
                layoutParams.height = statusBarHeight
            }
        }

        ViewModelProviders.of(this)[TvScreenServicePayResultViewModel::class.java].apply {
            iView = this@TvScreenServicePayResultActivity
        }

        // A missing extra is null here and is concatenated as the literal text null.
        val desc = intent.getStringExtra("desc")
        binding.tvDesc.text = "已成功开通" + desc + " 投屏增值服务！"

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.backHome.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Only the back-home button's id is handled; clicks from any other view fall through and do
            // nothing.
            binding.backHome.id -> {
              finish()
            }
        }
    }


    companion object {
        fun start(context: Context, desc: String) {
            context.startActivity(Intent(context, TvScreenServicePayResultActivity::class.java).putExtra("desc", desc))
        }
    }

    override fun onDestroy() {
        // This runs on every destroy, whichever exit was used.
        super.onDestroy()
        EventBus.getDefault().post(TvScreenServicePayResultEvent())
    }

}
