/*
 * Opens a friend's space through FriendHomeActivity.start, captures the intent it sends from the
 * application context, and builds the activity from that intent. The screen loads the friend's
 * info by user id and shows the remark. Tapping the remark opens an EditDialog, and confirming it
 * sends a PUT and updates the shown line.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A friend's space, opened as the friend list opens it: the friend's details show and the remark is changed. */
@RunWith(RobolectricTestRunner::class)
class FriendHomeActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theFriendsRemarkIsChanged() {
        val context = RuntimeEnvironment.getApplication()
        FriendHomeActivity.start(context, "u201")
        // start() is called with the application, so the started intent is read from the
        // application's shadow, not an activity's.
        val intent = shadowOf(context).nextStartedActivity
        val space = Robolectric.buildActivity(FriendHomeActivity::class.java, intent).setup().get()
        val remark = space.findViewById<TextView>(R.id.tv_remark)
        idleUntil { remark.text.toString() == "备注：红红" }
        assertEquals("备注：红红", remark.text.toString())
        // The info request carries the user id u201 in its JSON body.
        assertTrue(app.sent("userFriendRelationPage/info").single().contains("\"friendUserId\":\"u201\""))

        // The remark line itself is the tap target that opens the edit dialog.
        remark.tap()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<EditDialog>().single()
        dialog.binding.paradiseEdittext.setText("小红同学")
        dialog.binding.paradiseBtnPos.tap()
        idleUntil { remark.text.toString() == "备注：小红同学" }
        assertEquals("备注：小红同学", remark.text.toString())
        val sent = app.sent("fzdUserFriendRelation/updateFriendRemark").single()
        // The update is keyed by the relation id rel201, not by the user id u201 that opened the
        // screen, and it carries the new remark.
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("\"id\":\"rel201\"") && sent.contains("小红同学"))
    }
}
