/*
 * Lets the user search for an agent by phone number and confirm one, passing clicks to
 * SearchInvitePeopleViewModel. The layout gets this activity as its listener. Each change of the
 * model's listmodel LiveData is pushed into the dataBean variable, so the result list redraws from
 * the view model.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.SearchInvitePeopleBean
import com.raldezo.dividedroad.aac.viewmodel.SearchInvitePeopleModel
import com.raldezo.dividedroad.aac.viewmodel.SearchInvitePeopleViewModel
import com.raldezo.dividedroad.databinding.ActivitySearchInvitePeopleLayoutBinding

/**
 * 搜索邀请人: finds an agent by phone number; the chosen one becomes the user's inviter and the
 * screen returns RESULT_OK.
 */
class SearchInvitePeopleActivity : BaseActivity<SearchInvitePeopleViewModel, ActivitySearchInvitePeopleLayoutBinding>(),
    View.OnClickListener {

    override fun getViewModel(): SearchInvitePeopleViewModel {
        return ViewModelProviders.of(this).get(SearchInvitePeopleViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_invite_people_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.setView(this)
        // An existing model is kept, for instance when the view model outlives a configuration
        // change, so earlier results stay.
        if (viewModel.model == null) {
            viewModel.model = SearchInvitePeopleModel()
        }
        binding.setVariable(BR.listener, this)
        binding.ivBack.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // If model or listmodel is null at this point, nothing is observed and no results ever
        // show.
        viewModel.model?.listmodel?.observe(this, Observer {
            binding.setVariable(BR.dataBean, it)
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            // Null text becomes an empty query, which is still sent.
            R.id.tv_search -> viewModel.findAgentByPhone(binding.etSearch.text?.toString() ?: "")
            // ll_bottom gets no listener of its own here; its clicks arrive through the listener
            // variable set on the binding.
            R.id.ll_bottom -> {
                // The bottom button confirms the chosen result; without one it does nothing.
                val chosen = viewModel.model?.listmodel?.value?.getSelectedData() as? SearchInvitePeopleBean
                chosen?.let { viewModel.updateFromInfo(it.id) }
            }
        }
    }
}
