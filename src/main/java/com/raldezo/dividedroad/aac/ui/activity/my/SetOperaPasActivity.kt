/*
 * Sets the operator password. Data binding shows OpModel and sends the back, captcha and submit
 * buttons to OtherViewModel, while a Timer calls opTime once a second to drive the countdown. The
 * timer starts in initData and is cancelled in onDestroy, so the ticks stop with the screen.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.OpModel
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.databinding.ActivitySetOperaPsdBinding
import java.util.Timer
import java.util.TimerTask

/**
 * 设置操作密码: phone, SMS code and the new operator password; the "phone" extra fills the phone
 * number in.
 */
class SetOperaPasActivity : BaseActivity<OtherViewModel, ActivitySetOperaPsdBinding>() {
    private var timer: Timer? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The SMS countdown ticks once a second on the timer's thread.
        timer = Timer()
        // The first tick comes one second after initData, and ticks go on until onDestroy.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                getViewModel().opTime()
            }
        }, 1000, 1000)
        getViewModel().model = OpModel().apply {
            // A missing "phone" extra passes null here.
            setPhone(intent.getStringExtra("phone"))
        }
        getViewModel().iView = this
        // getViewModel() returns the same instance for this activity on each call, so the model
        // bound here is the one the buttons act on.
        binding.setVariable(BR.dataBean, getViewModel().model)
        binding.setVariable(
            BR.listener,
            View.OnClickListener { view ->
                when (view.id) {
                    R.id.iv_back -> onBackPressed()
                    R.id.btn_captcha -> getViewModel().sendOpSms()
                    R.id.btn_submit -> getViewModel().updateOperatePassword()
                }
            })
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_opera_psd
    }

    override fun getViewModel(): OtherViewModel {
        return ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer thread, which would otherwise keep calling the view model
        // after the screen is gone.
        timer?.cancel()
        timer = null
    }
}
