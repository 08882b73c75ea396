/*
 * Shows a pull-to-refresh screen with an invitation count and list data. initData turns load-more
 * off, gives the view model this view and a fresh model, binds the current list value and a click
 * listener, then observes two LiveData streams and asks for the invite list. Each pull asks for
 * the list again, and finishNetwork stops the refresh animation. The count stream sets the total
 * text and its color, and the bottom area opens InviteActivity.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity
import com.raldezo.dividedroad.aac.viewmodel.InviteFirendGetPackModel
import com.raldezo.dividedroad.aac.viewmodel.InviteFirendGetPackViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.FragmentInviteFirendGetRedPackBinding
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class InviteFirendGetPackFragment :
    BaseFragment<FragmentInviteFirendGetRedPackBinding>() {
    companion object {
        const val INVITE_INDEX = 0
    }
    /**
     * The getter runs on every access, but ViewModelProviders returns the same instance for this
     * fragment, so the model assigned in initData stays in place between calls.
     */
    val inviteGetPackViewModel: InviteFirendGetPackViewModel
        get() = ViewModelProviders.of(this).get(
            InviteFirendGetPackViewModel::class.java
        )
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
    }
    override fun initData() {

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))

        inviteGetPackViewModel.setView(this)
        // The model must be set before the bindings and observers below, because each goes through
        // model?.; with no model they would bind null and never subscribe.
        inviteGetPackViewModel.model = InviteFirendGetPackModel()


        // This first bind uses whatever value the LiveData holds now, which may be null before any
        // response arrives.
        binding.setVariable(
            BR.dataBean,
            inviteGetPackViewModel.model?.listmodel?.value as ListModel?
        )

        binding.setVariable(BR.listener, View.OnClickListener { view: View? -> onClick(view!!) })

        binding.executePendingBindings()


        // Each emission binds the data and listener again and flushes them at once, so the layout
        // shows the new list without waiting for the next frame.
        inviteGetPackViewModel.model?.listmodel?.observe(this, Observer {
            var index = INVITE_INDEX

            binding.setVariable(
                BR.dataBean,
                it as ListModel?
            )

            binding.setVariable(BR.listener, View.OnClickListener { view: View? -> onClick(view!!) })

            binding.executePendingBindings()
        })

        inviteGetPackViewModel.model?.inviteListModel?.observe(this, Observer {
            // A count above zero gets the highlight color, and zero or a negative count gets the
            // grey one; for example 3 shows as red text "3".
            if (it.inviteCount > 0) {
                binding.tvTotalPeople.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_f55a5a
                    )
                )
            } else {
                binding.tvTotalPeople.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cl_9
                    )
                )
            }
            binding.tvTotalPeople.text = it.inviteCount.toString()

        })

        // Loads once on setup, and the refresh listener below repeats the same request.
        inviteGetPackViewModel.inviteList()


        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            inviteGetPackViewModel.inviteList()
        })
    }


    fun onClick(v: View) {
        when (v.id) {

            // Only the bottom area is handled, so clicks on any other id do nothing.
            R.id.ll_bottom -> {

                startActivity(Intent(requireContext(), InviteActivity::class.java))

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onLayout(): Int = R.layout.fragment_invite_firend_get_red_pack

}
