/*
 * Hosts LoginFragment in the toolbar layout and acts as the IUiListener for QQ sign-in. A
 * completed reply is turned into a string, parsed with Gson into QQResponse and saved by the view
 * model, while errors and cancels only show a message. Back presses and the toolbar's sub-account
 * item go to LoginViewModel, which keeps the login screen's inner state.
 */
package com.raldezo.dividedroad.aac.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.login.listener.LoginBackClickListener
import app.login.listener.LoginToolbarObserver
import com.google.gson.Gson
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.raldezo.dividedroad.aac.ui.fragment.login.LoginFragment
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.koin.java.KoinJavaComponent

/**
 * 登录：LoginFragment 放在工具栏页里，工具栏随 LoginModel 变化；QQ 快速登录的结果由本页接收
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityFragmentToolbarBinding>(), IUiListener {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_fragment_toolbar

    override fun getViewModel(): LoginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

    /**
     * The view model gets this activity and the toolbar observer before its model is set from
     * Koin. The fragment is added last, on every call.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(LoginBackClickListener(this))
        getViewModel().setView(this)
        getViewModel().data?.observe(this, LoginToolbarObserver(this))
        getViewModel().model = KoinJavaComponent.get(LoginModel::class.java)
        changeFragment(LoginFragment(), false)
    }

    /**
     * 工具栏菜单：子账号登录
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.action_sub -> getViewModel().toSub()
        }
    }

    /**
     * 先退回登录页内的上一状态（子账号、完善资料、协议），已在主登录状态时才关闭
     */
    override fun onBackPressed() {
        // back() returns true when it stepped back inside the login flow itself; only false lets
        // the activity close.
        if (!getViewModel().back()) super.onBackPressed()
    }

    override fun onComplete(response: Any?) {
        getViewModel().saveQICQUserInfo(Gson().fromJson(response.toString(), QQResponse::class.java))
    }

    override fun onError(error: UiError?) {
        showMessage(R.string.errcode_user_error)
    }

    override fun onCancel() {
        showMessage(R.string.errcode_user_cancel)
    }
}
