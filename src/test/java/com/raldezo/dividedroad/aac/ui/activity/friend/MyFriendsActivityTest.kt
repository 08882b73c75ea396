/*
 * Covers the my-friends screen. It checks the list built from the loaded friends, the apply count
 * and QR info held in the view model, and the taps that lead to adding friends, the blacklist and
 * my QR card. Each test launches the activity afresh. Tests wait for the list and for the QR info
 * before reading them.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FriendList
import com.raldezo.dividedroad.aac.ui.adapter.MyFriendsListAdapter
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My friends: the friend list with remarks, the visiting card, and the ways on to the other friend screens. */
@RunWith(RobolectricTestRunner::class)
class MyFriendsActivityTest {
    @get:Rule val app = AppServer()

    private fun launch() = Robolectric.buildActivity(MyFriendsActivity::class.java).setup().get()

    @Test
    fun theScreenListsTheFriendsWithTheirRemarksAndKeepsTheVisitingCard() {
        val activity = launch()
        val list = activity.findViewById<RecyclerView>(R.id.rv_friend_list)!!
        // The wait needs both the rows and qrCodeInfo, because the checks below read both.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && activity.viewModel.model?.qrCodeInfo != null }
        val adapter = list.adapter as MyFriendsListAdapter
        // The adapter holds FriendList items, and their remarks in row order must be 李雷 then 韩梅梅.
        assertEquals(listOf("李雷", "韩梅梅"), adapter.data.map { (it as FriendList).friendRemark })
        // The second row's name view must be visible and show the remark.
        assertTrue(list.rowAt(1)!!.findViewById<android.widget.TextView>(R.id.item_friend_name).isShownWithWord("韩梅梅"))
        // applyCount is the pending-request count the model holds, and it must be 2.
        assertEquals(2, activity.viewModel.model!!.applyCount)
        assertEquals("fzd10086", activity.viewModel.model!!.qrCodeInfo!!.account)
        // With rows present, the empty view must be hidden.
        assertTrue(!activity.findViewById<android.view.View>(R.id.tv_empty).isShown)
    }

    @Test
    fun theSearchIconOpensAddFriendsAndTheBlacklistRowOpensTheBlacklist() {
        val activity = launch()
        activity.searchIcon.tap()
        // nextStartedActivity pops intents in order, so the search icon's start is checked before
        // the blacklist row is tapped.
        assertEquals(AddFriendsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<android.view.View>(R.id.tv_blacklist)!!.tap()
        assertEquals(FriendBlackListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theQrIconShowsMyQrCard() {
        val activity = launch()
        // The QR icon is tapped only after qrCodeInfo has loaded, the state in which the card is
        // expected to open.
        idleUntil { activity.viewModel.model?.qrCodeInfo != null }
        activity.findViewById<android.view.View>(R.id.iv_qrcode)!!.tap()
        val card = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<QRCodeDialog>().single()
        assertEquals(true, card.isShowing)
    }
}
