/*
 * Shows a refreshable list of invited people on top of NormalListFragment, which gets the refresh
 * layout through getRefreshLayout. initData turns load-more off and attaches a new model. It
 * observes listModel to bind data and the click listener again, binds the current value, and loads
 * data on start and on each pull. The switch and bottom views open SearchInvitePeopleActivity with
 * request code 100, and an OK result with that code reloads the list.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.SearchInvitePeopleActivity
import com.raldezo.dividedroad.aac.viewmodel.FenZhidaoInviteViewModel
import com.raldezo.dividedroad.aac.viewmodel.FenzhidaoInviteModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.base.NormalListFragment
import com.raldezo.dividedroad.databinding.FragmentInviteFirendBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class InviterFirendFragment :
    NormalListFragment<FragmentInviteFirendBinding>() {
    companion object {
        const val INVITE_INDEX = 0
    }
    override fun getRefreshLayout(): SmartRefreshLayout? = binding.refreshLayout
    val inviterViewModel: FenZhidaoInviteViewModel
        get() = ViewModelProviders.of(this).get(FenZhidaoInviteViewModel::class.java)
    override fun initData() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))

        // The model must exist before the observe call at the next step, because a null model
        // would leave listModel unobserved.
        inviterViewModel.model = FenzhidaoInviteModel()
        inviterViewModel.setView(this)

        // Unlike the first bind, this observer does not call executePendingBindings, so new data
        // is applied on the next frame.
        inviterViewModel.model?.listModel?.observe(this, Observer {
            var index = INVITE_INDEX
            binding.setVariable(BR.listener,View.OnClickListener { view: View? -> onViewClicked(view)})
            binding.setVariable(BR.dataBean, it)
        })


        binding.setVariable(BR.listener, View.OnClickListener { view: View? -> onViewClicked(view) })
        binding.setVariable(BR.dataBean , inviterViewModel.model?.listModel?.value as ListModel?)
        binding.executePendingBindings()

        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            var index = INVITE_INDEX
            inviterViewModel.findInviteData()
        } )
        // The first load happens here, and the refresh listener above repeats the same request.
        inviterViewModel.findInviteData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used when the search screen is opened, so other requests
        // and cancelled results leave the list unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            inviterViewModel.findInviteData()
        }
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onLayout(): Int
            = R.layout.fragment_invite_firend


    /**
     * A null view is ignored. Both ids open the same screen for a result.
     */
    fun onViewClicked(view: View?) {
        view?.let {
            when (it.id) {

                R.id.tv_switch_contract,R.id.ll_bottom -> {
                    startActivityForResult(
                        Intent(requireActivity(), SearchInvitePeopleActivity::class.java),
                        100
                    )
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
