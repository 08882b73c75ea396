/*
 * Checks the signed-agreements list in Settings. The screen loads the user's agreements, shows
 * each title with its confirmed state, and tapping a row starts TvScreenAgreeActivity with that
 * agreement's id as keyId.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings → signed agreements: the list of the user's agreements, each opening its text. */
@RunWith(RobolectricTestRunner::class)
class PolicyAgreementActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theSignedAgreementsShowAndOneOpensItsText() {
        val screen = Robolectric.buildActivity(PolicyAgreementActivity::class.java).setup().get()
        // Despite the tv_content id, the view is the RecyclerView of agreements.
        val list = screen.findViewById<RecyclerView>(R.id.tv_content)
        // Waits until at least two rows are laid out, since both titles are compared below.
        idleUntil { list.childCount >= 2 }
        // Only the rows laid out at this point are read, which here are the two seed agreements.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("用户协议", "隐私政策"), rows.map { it.findViewById<TextView>(R.id.tv_privacy_title).text.toString() })
        assertEquals("已确认", rows[0].findViewById<TextView>(R.id.tv_agree_state).text.toString())
        // The second row is tapped, so the started activity must carry that row's id, not the
        // first row's.
        rows[1].tap()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(TvScreenAgreeActivity::class.java.name, next.component!!.className)
        // This is the key of the second seed agreement as the server sends it; the test only
        // compares it as given.
        assertEquals("6e19db40a5f24d448d066fa06052243a", next.getStringExtra("keyId"))
    }
}
