/*
 * Hosts the user agreement screen. It shows a toolbar with a back icon that calls onBackPressed
 * and a title in black text, and places AgreeFragment in the content with changeFragment. No view
 * model is supplied.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.login.AgreeFragment

class AgreeActivity : BaseActivity<BaseViewModel<*>, ActivityFragmentToolbarBinding>() {

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initView(bundle: Bundle?): Int = R.layout.activity_fragment_toolbar

    override fun initData(bundle: Bundle?) {
        getBinding()?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        getBinding()?.toolbar?.setNavigationIcon(R.drawable.btn_back)
        // Unlike the safe calls above, these lines assert that the binding is non-null and throw
        // if it is null.
        getBinding()!!.toolbarTitle.text = "用户协议"
        getBinding()!!.toolbarTitle.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.black))
        changeFragment(AgreeFragment(), false)
    }


}
