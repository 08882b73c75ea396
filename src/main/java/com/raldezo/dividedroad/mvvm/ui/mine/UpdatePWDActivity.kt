/*
 * Hosts the password screens. It picks the first fragment from the isFirstSetPwd extra and swaps
 * in SetNewPWDFragment once the view model reports a successful check. The activity registers
 * itself as the view model's iView and copies the phone and flag extras onto it before any
 * fragment is shown.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityForgetPwdBinding
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.SetFirstPWDFragment
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.SetNewPWDFragment
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.UpdatePWDFragment
import com.raldezo.dividedroad.mvvm.ui.mine.vm.UpdatePWDViewModel

class UpdatePWDActivity : BaseActivity<UpdatePWDViewModel, ActivityForgetPwdBinding>() {
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_forget_pwd

    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().iView = this@UpdatePWDActivity
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // A true SMS-code result or a true old-password result leads to SetNewPWDFragment. False
        // values are ignored and leave the current fragment in place.
        getViewModel().isSmsCodeResult.observe(this, Observer {
            if (it){//验证成功
                changeFragment(SetNewPWDFragment(), false)
            }
        })
        getViewModel().isCheckOldPwdResult.observe(this, Observer {
            if (it){//验证成功
                changeFragment(SetNewPWDFragment(), false)
            }
        })

        // A missing phone extra becomes an empty string, and a missing flag becomes false, which
        // selects SetFirstPWDFragment below.
        getViewModel().phone = intent.getStringExtra("phone")?:""
        getViewModel().isFirstSetPwd = intent.getBooleanExtra("isFirstSetPwd", false)

        if (getViewModel().isFirstSetPwd){
            changeFragment(UpdatePWDFragment(),false)
        } else {
            changeFragment(SetFirstPWDFragment(), false)
        }
    }
    override fun getViewModel(): UpdatePWDViewModel = ViewModelProviders.of(this)[UpdatePWDViewModel::class.java]

    companion object
}
