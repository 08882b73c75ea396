/*
 * Starts MemberShipActivity from the host fragment's activity, passing 1 under the "pageIndex"
 * extra.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.view.View

/**
 * 打开会员页面的第二页
 */
class MemberShipSecondPageListener(private val fragment: UserCenterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        val intent = Intent(fragment.requireActivity(), MemberShipActivity::class.java)
        intent.putExtra("pageIndex", 1)
        fragment.requireActivity().startActivity(intent)
    }
}
