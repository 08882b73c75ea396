/*
 * Opens MemberShipHistoryActivity with no extras, and starts it through the fragment itself rather
 * than through its activity.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.view.View

class OpenMemberShipHistoryListener(private val fragment: UserCenterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.requireActivity(), MemberShipHistoryActivity::class.java)
        fragment.startActivity(intent)

    }
}
