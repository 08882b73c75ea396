/*
 * Drives the invite screen under Robolectric against the answers the AppServer rule serves. It
 * checks that the poster list fills from those answers and that the submit button passes the
 * centred poster to the system share sheet as an image stream.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf

/** Invite friends: the server's posters, the centred one shared as a picture. */
@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {
    /**
     * The rule serves the answers the screen loads. This test serves none of its own, so the two
     * posters asserted below come from what the rule serves by default.
     */
    @get:Rule
    val app = AppServer()

    @Test
    fun thePostersShowAndTheCentredOneIsShared() {
        val screen = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        val posters = screen.findViewById<RecyclerView>(R.id.cover_flow)
        // Waits for laid-out children as well as the item count, so the share step below runs with
        // poster views on screen and not just items in the adapter.
        idleUntil { (posters.adapter?.itemCount ?: 0) >= 2 && posters.childCount > 0 }
        assertEquals(2, posters.adapter!!.itemCount)
        screen.findViewById<View>(R.id.btn_submit).tap()
        // nextStartedActivity pops the last launched intent. The chooser wraps the actual
        // ACTION_SEND intent in EXTRA_INTENT, and only the end of the stream Uri is checked, which
        // must be .jpg.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith(".jpg"))
    }
}
