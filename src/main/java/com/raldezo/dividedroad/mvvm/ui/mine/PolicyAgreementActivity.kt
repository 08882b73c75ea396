/*
 * Policy and agreement screen. initData sets the title, routes the back icon to this activity's
 * onClick and attaches a ProtocolListAdapter to the content list. It then observes the view
 * model's protocolList before asking it to load, so each emitted list replaces the adapter's
 * contents.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityPolicyAgreementBinding
import com.raldezo.dividedroad.mvvm.ui.mine.adapter.ProtocolListAdapter
import com.raldezo.dividedroad.mvvm.ui.mine.vm.PolicyAgreementViewModel

class PolicyAgreementActivity : BaseActivity<PolicyAgreementViewModel, ActivityPolicyAgreementBinding>(), View.OnClickListener {
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_policy_agreement
    }

    override fun getViewModel(): PolicyAgreementViewModel =
        ViewModelProviders.of(this).get(PolicyAgreementViewModel::class.java)

    override fun initData(bundle: Bundle?) {
        viewModel.setView(this)

        getBinding().inTitle.tvTitle.text = "政策协议"

        getBinding().inTitle.ivBack.setOnClickListener(this)


        //设置协议列表适配器
        var adapter = ProtocolListAdapter()
        getBinding().tvContent.adapter = adapter
        // Observation is registered before loadProtocolList, so the first result reaches the
        // adapter; delivery is tied to this activity's lifecycle.
        viewModel.protocolList.observe(this, Observer {
            adapter.setList(it)
        })
        viewModel.loadProtocolList()

    }

    /**
     * Only the back icon is routed here, and any other view id does nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.iv_back){
            this.finish()
        }

    }

    companion object
}
