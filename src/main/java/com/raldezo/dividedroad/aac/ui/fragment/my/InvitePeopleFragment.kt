/*
 * Shows the invite-people layout as a BaseFragment; it supplies only the layout resource, and its
 * data setup and view teardown add nothing beyond the base class.
 */
package com.raldezo.dividedroad.aac.ui.fragment.my

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.LayoutInvitePeopleLayoutBinding

class InvitePeopleFragment : BaseFragment<LayoutInvitePeopleLayoutBinding>() {
    override fun onLayout(): Int = R.layout.layout_invite_people_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }
}
