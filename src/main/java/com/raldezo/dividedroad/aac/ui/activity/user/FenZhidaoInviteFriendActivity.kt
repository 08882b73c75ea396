/*
 * Shows the invite-friends screen. initData styles the toolbar through a titleViewModel observer
 * and an initial TitleModel, then sets the empty view's icon and text. Next it prepares the view
 * model's FenzhidaoInviteModel, binds that model's inviteResponse to the layout's dataBean, and
 * finally calls findInviteData. The view model is linked to this activity, and the inviteResponse
 * observer is registered before findInviteData runs, so that call's result reaches the binding.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.FenZhidaoInviteViewModel
import com.raldezo.dividedroad.aac.viewmodel.FenzhidaoInviteModel
import com.raldezo.dividedroad.databinding.ActivityInviteLayoutBinding

/**
 * <pre>
 *     desc   : 分支岛好友邀请
 * </pre>
 */
class FenZhidaoInviteFriendActivity : BaseActivity<FenZhidaoInviteViewModel,ActivityInviteLayoutBinding >() {


    override fun getViewModel(): FenZhidaoInviteViewModel {
        return ViewModelProviders.of(this).get(FenZhidaoInviteViewModel::class.java)
    }


    override fun initView(bundle: Bundle?) = R.layout.activity_invite_layout

    override fun initData(bundle: Bundle?) {

        // Binding is treated as nullable here, so every view call is skipped if it is null.
        binding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
        binding?.toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        titleViewModel.data?.observe(
            this,
            Observer<TitleModel> { titleModel ->
                binding?.toolbar?.title = ""
                binding?.toolbarTitle?.text = titleModel.title
                binding?.toolbarTitle?.setTextColor(titleModel.color)
                // The navigation icon comes straight from titleModel.back, which is btn_back
                // below.
                binding?.toolbar?.setNavigationIcon(titleModel.back)
                // bar is checked for null, so status bar mode and color are applied only when it
                // is set; the TitleModel below sets it to true.
                titleModel.bar?.let {
                    StatusBarUtil.setStatusBarMode(
                            this,
                            it
                    )
                    StatusBarUtil.setStatusBarColor(this, titleModel.barColor)
                }
            })
        titleViewModel.data?.value =
            TitleModel().apply {
                title = getString(R.string.fenzhidao_invite_people)
                color = R.color.color_3
                back = R.drawable.btn_back

                bar = true
                id = FenZhidaoInviteFriendActivity::class.java.simpleName
            }

        binding?.emptyView?.setblackIc(R.mipmap.ic_empty)
        binding?.emptyView?.setTextInfo("还没有邀请人哦")


        viewModel.setView(this)
        // An existing model is kept and a new one is created only when none exists, so a ViewModel
        // retained across a configuration change keeps its inviteResponse.
        if (viewModel.model==null)
            viewModel.model = FenzhidaoInviteModel()
        viewModel.model?.inviteResponse?.observe(this, Observer {
            binding?.setVariable(BR.dataBean, it)
        })

        // Runs last, after the view and the model are set up and the observer is in place.
        viewModel.findInviteData()

    }
}
