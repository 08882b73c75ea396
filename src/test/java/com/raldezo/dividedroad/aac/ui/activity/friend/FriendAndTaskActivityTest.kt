/*
 * Checks the friends-and-tasks screen under Robolectric. Each row tap is matched to the screen it
 * starts, the back arrow must finish the activity, and the guide dialog that setup shows is closed
 * by tapping its text.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseGuideDialog
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Friends and tasks: the first visit's guide, closed by a tap; its rows lead on to the friends, the requests and adding a friend, and its back arrow closes it. */
@RunWith(RobolectricTestRunner::class)
class FriendAndTaskActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theFriendRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(FriendAndTaskActivity::class.java).setup().get()
        // mapOf keeps insertion order, so the rows are tapped in this order. Each
        // nextStartedActivity pop is matched to the tap just before it, so a row that starts
        // nothing would shift every later check.
        val rows = mapOf(R.id.lay_friends to MyFriendsActivity::class.java, R.id.lay_friend_apply to FriendApplyListActivity::class.java,
            R.id.lay_add_fiends to AddFriendsActivity::class.java)
        for ((id, screen) in rows) {
            activity.findViewById<View>(id).tap()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theBackArrowClosesTheScreen() {
        val activity = Robolectric.buildActivity(FriendAndTaskActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_back).tap()
        // isFinishing turns true once finish() has been called, without the activity being driven
        // further through its lifecycle.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFirstVisitsGuideClosesOnATapOnItsWord() {
        // setup() alone shows the guide, so no tap or wait comes before it is looked up.
        Robolectric.buildActivity(FriendAndTaskActivity::class.java).setup()
        val guide = ShadowDialog.getShownDialogs().filterIsInstance<ParadiseGuideDialog>().single()
        guide.binding.root.tapText("点击任意处关闭")
        assertFalse(guide.isShowing)
    }
}
