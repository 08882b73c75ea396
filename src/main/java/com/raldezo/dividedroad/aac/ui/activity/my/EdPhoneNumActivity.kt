/*
 * Drives a phone-number change screen. It shows the stored phone from the Koin-provided LoginModel
 * inside a PhoneModel and forwards the back, verification-code and submit clicks to the shared
 * OtherViewModel. It also calls the view model's phoneTime once a second for as long as the
 * activity lives. The timer started in initData is cancelled in onDestroy, so the two must stay
 * paired.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.aac.viewmodel.PhoneModel
import com.raldezo.dividedroad.databinding.ActivityEdPhoneBinding
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.get

class EdPhoneNumActivity : BaseActivity<OtherViewModel, ActivityEdPhoneBinding>() {
    private var timer: Timer? = null
    override fun initData(savedInstanceState: Bundle?) {
        timer = Timer()
        // scheduleAtFixedRate first fires after 1000 ms and then every 1000 ms, and run executes
        // on the Timer's own background thread, not on the main thread.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                getViewModel().phoneTime()
            }
        }, 1000, 1000)
        val loginModel: LoginModel = get()
        getViewModel().model = PhoneModel().apply {
            oldPhone = loginModel.phone
        }
        getViewModel().iView = this
        binding.setVariable(BR.dataBean, getViewModel().model)
        binding.setVariable(
            BR.listener,
            View.OnClickListener { _view ->
                when (_view.id) {
                    R.id.iv_arror -> {
                        onBackPressed()
                    }
                    R.id.tv_verification -> {//验证码
                        getViewModel().sendPhoneSms()
                    }
                    R.id.btn_submit -> {
                        getViewModel().updatePhone()
                    }
                    else -> {

                    }
                }
            })
        binding.executePendingBindings()
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ed_phone
    }

    override fun getViewModel(): OtherViewModel {
        return ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further phoneTime ticks once the activity is destroyed, and
        // clearing the field drops the Timer reference.
        timer?.cancel()
        timer = null
    }

}
