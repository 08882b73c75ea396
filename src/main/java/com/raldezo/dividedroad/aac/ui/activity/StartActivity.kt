package com.raldezo.dividedroad.aac.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.login.listener.StartPageInfoRunnable
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.PrivacyPolicyType
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.viewmodel.StartModel
import com.raldezo.dividedroad.aac.viewmodel.StartViewModel
import com.raldezo.dividedroad.databinding.ActivityStartBinding
import com.raldezo.dividedroad.mvvm.ui.login.LoginActivity_New
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.wiget.PrivacyPolicyDialog
import org.koin.core.context.GlobalContext

/**
 * 启动页: on the first run the privacy dialog, then the boot pages of the server; a tap on them,
 * or no pages at all, goes on to login (no token) or home.
 */
class StartActivity : BaseActivity<StartViewModel, ActivityStartBinding>(), View.OnClickListener {

    override fun getViewModel(): StartViewModel {
        return ViewModelProviders.of(this)[StartViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_start
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.setView(this)
        if (viewModel.model == null) {
            viewModel.model = StartModel()
        }
        binding.setVariable(BR.dataBean, viewModel.model)
        binding.setVariable(BR.listener, this)
        viewModel.data?.observe(this, Observer { model ->
            // Items stay null until the server answers. Pages to show start the pager; an empty
            // answer goes on at once.
            if (model.items == null) {
                return@Observer
            }
            if (model.getDataCount() > 0) {
                viewModel.start()
            } else {
                navigateToNext()
            }
        })
        if (privacyAgreed()) {
            loadStartPages()
        } else {
            val dialog = PrivacyPolicyDialog(this)
            // The dialog stores the choice; without agreement the app closes.
            dialog.setOnDismissListener {
                if (privacyAgreed()) {
                    loadStartPages()
                } else {
                    finish()
                }
            }
            dialog.showSafely()
        }
    }

    private fun privacyAgreed(): Boolean {
        return PreferenceUtil.getPreferences().getInt("privacy_Policy_is_agreen", PrivacyPolicyType.Default.ordinal) == PrivacyPolicyType.Agreen.ordinal
    }

    private fun loadStartPages() {
        if (GlobalContext.get().koin.get<TokenModel>().authToken != "nil") {
            viewModel.openAuthority()
        }
        binding.root.post(StartPageInfoRunnable(this))
    }

    override fun onClick(v: View?) {
        navigateToNext()
    }

    /**
     * To login without a token, else to home; the start page closes.
     */
    fun navigateToNext() {
        if (isFinishing) return
        val next = if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") LoginActivity_New::class.java else HomeActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
