/*
 * Opens FenZhidaoInviteFriendActivity, waits until the inviter name is filled in from the server,
 * and checks that name and that the inviter was asked for exactly once.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Who invited me: the inviter the server names. */
@RunWith(RobolectricTestRunner::class)
class FenZhidaoInviteFriendActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theInviterShows() {
        val screen = Robolectric.buildActivity(FenZhidaoInviteFriendActivity::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.name_text)
        // The name starts empty and is only set when the inviter request is answered.
        idleUntil { name.text.isNotEmpty() }
        assertEquals("王老师", name.text.toString())
        // Exactly one request shows that the screen does not ask for the inviter again.
        assertEquals(1, app.sent("fzdDistributionRelation/findFromerInfo").size)
    }
}
