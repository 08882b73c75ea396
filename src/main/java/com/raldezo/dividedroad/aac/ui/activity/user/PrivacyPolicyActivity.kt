package com.raldezo.dividedroad.aac.ui.activity.user

import android.os.Bundle
import android.text.Html
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel
import com.raldezo.dividedroad.databinding.ActivityPrivacyPolicyLayoutBinding

/**
 * 隐私政策: the policy text of the server (the protocol that PrivateFragment shows), opened from the
 * link of the privacy dialog.
 */
class PrivacyPolicyActivity : BaseActivity<ConfigViewModel, ActivityPrivacyPolicyLayoutBinding>() {

    override fun getViewModel(): ConfigViewModel {
        return ViewModelProviders.of(this)[ConfigViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_privacy_policy_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(PrivacyPolicyBackClickListener(this))
        titleViewModel.setModel(TitleModel().apply {
            title = getString(R.string.tencent_privite)
            bar = true
            id = PrivacyPolicyActivity::class.java.simpleName
        })
        titleViewModel.data?.observe(this, PrivacyPolicyTitleObserver(this))

        viewModel.setView(this)
        if (viewModel.model == null) {
            viewModel.model = ConfigModel()
        }
        viewModel.data?.observe(this, Observer { model ->
            binding.tvContent.text = Html.fromHtml(model.findAboutFzdByCode)
        })
        viewModel.fzdProtocolTypeDetail("6e19db40a5f24d448d066fa06052243a")
    }
}
