/*
 * Checks the invite-by-scan screen in two steps. First, the inviter fragment's view model must
 * receive the inviter's name from the server. Then, tapping the invite tab must bring up the
 * fragment listing invited friends, whose total and nicknames come from the same served data.
 * ShadowMMKV stands in for the key-value store so the screen can run under Robolectric.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.user.InviteFirendGetPackFragment
import com.raldezo.dividedroad.aac.ui.activity.user.InviterFirendFragment
import com.raldezo.dividedroad.aac.viewmodel.Invite
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Invite friends: who invited me, then the friends I invited with their rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class InviteFirendScanCodeActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theInviterAndTheInvitedFriendsShow() {
        val activity = Robolectric.buildActivity(InviteFirendScanCodeActivity::class.java).setup().get()
        // This is a lambda, not a value, because fragments are added after the tap below; each
        // call reads the current list.
        val fragments = { activity.supportFragmentManager.fragments }
        // Polls until an inviter fragment exists and its LiveData holds a value, since model and
        // inviteResponse stay null until the load ends.
        idleUntil { fragments().filterIsInstance<InviterFirendFragment>().any { it.inviterViewModel.model?.inviteResponse?.value != null } }
        assertEquals("王老师", fragments().filterIsInstance<InviterFirendFragment>().single().inviterViewModel.model!!.inviteResponse.value!!.name)
        activity.findViewById<View>(R.id.tv_invite_firend).tap()
        // The fragment's view must exist before its binding is read below.
        idleUntil { fragments().any { it is InviteFirendGetPackFragment && it.view != null } }
        val invited = fragments().filterIsInstance<InviteFirendGetPackFragment>().single()
        // The total appears only after the list request answers, so the test waits for the text
        // rather than reading it at once.
        idleUntil { invited.binding.tvTotalPeople.text.toString() == "2" }
        assertEquals("2", invited.binding.tvTotalPeople.text.toString())
        // The items are untyped, hence the cast to Invite. The nicknames must come back in the
        // order the server gave them.
        assertEquals(listOf("小刚", "小丽"), invited.inviteGetPackViewModel.model!!.listmodel.value!!.items!!.map { (it as Invite).nickname })
    }
}
