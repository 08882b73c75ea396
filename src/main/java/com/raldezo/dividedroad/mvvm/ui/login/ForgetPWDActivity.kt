/*
 * An activity that runs the forgot-password flow. It copies the phone number passed to start into
 * the view model, shows ForgetPWDFragment first, and swaps in SetNewPWDFragment once the view
 * model's isSmsCodeResult emits true.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityForgetPwdBinding
import com.raldezo.dividedroad.mvvm.ui.login.fragment.ForgetPWDFragment
import com.raldezo.dividedroad.mvvm.ui.login.fragment.SetNewPWDFragment
import com.raldezo.dividedroad.mvvm.ui.login.vm.ForgetPWDViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 忘记密码
 */
class ForgetPWDActivity : BaseActivity<ForgetPWDViewModel, ActivityForgetPwdBinding>() {
    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_forget_pwd
    }

    override fun initData(savedInstanceState: Bundle?) {

        viewModel.iView = this

        // A missing extra becomes an empty string, so the view model's phone is never null.
        viewModel.phone = intent.getStringExtra("phone") ?: ""

        binding.toolbar.setNavigationOnClickListener { v ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Observed before the first fragment is shown; a false or null value keeps the current
        // fragment.
        viewModel.isSmsCodeResult.observe(this, Observer<Boolean> { data ->
            data?.let {
                if (it) {
                    changeFragment(SetNewPWDFragment(), false)
                }
            }
        })

        changeFragment(ForgetPWDFragment(), false)

    }

    override fun getViewModel(): ForgetPWDViewModel {
        // Scoped to this activity, so this activity always gets the same instance.
        return ViewModelProviders.of(this)[ForgetPWDViewModel::class.java]
    }

    companion object {

        /**
         * The "phone" key must match the key read in initData.
         */
        fun start(context: Context, phone: String) {
            val starter = Intent(context, ForgetPWDActivity::class.java)
            starter.putExtra("phone", phone)
            context.startActivity(starter)
        }

    }
}
