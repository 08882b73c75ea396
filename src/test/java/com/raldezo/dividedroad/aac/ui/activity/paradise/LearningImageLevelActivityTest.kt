/*
 * Tests the style-level screen: three level cards load with the user's level first, and a card's
 * description button shows a dialog with its text. The title bar's right icon opens the style
 * rules page in H5Activity, and its left icon finishes the screen. The screen's own description
 * icon, reached through a route, opens the same rules page.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Style levels: the cards start at the user's level, a card's description is shown on request, the title bar's help and the page's own open the rules of the styles and back closes. */
@RunWith(RobolectricTestRunner::class)
class LearningImageLevelActivityTest {
    @get:Rule val app = AppServer()

    /**
     * Searches the view tree depth first for a TextView whose text matches exactly, returning
     * false for any other leaf view. It is used on a dialog's decor view, where the text is found
     * by content, not by id.
     */
    private fun shows(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString() == text
        is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun theCardsStartAtTheUsersLevelAndShowTheirDescription() {
        val activity = Robolectric.buildActivity(LearningImageLevelActivity::class.java).setup().get()
        val cards = activity.binding.recyclerview
        idleUntil { cards.adapter?.itemCount == 3 }
        assertEquals(3, cards.adapter!!.itemCount)
        // The card at position 0 is expected to carry the user's level name.
        val top = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("勤学少年", top.findViewById<TextView>(R.id.tv_level_name).text.toString())
        top.findViewById<View>(R.id.iv_desc).tap()
        // Any showing dialog may hold the description text, so every shown dialog is searched.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && shows(it.window!!.decorView, "每天都在学习") })
    }

    @Test
    fun theHelpOpensTheRulesOfTheStylesAndBackCloses() {
        val activity = Robolectric.buildActivity(LearningImageLevelActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.image_right).tap()
        val rules = shadowOf(activity).nextStartedActivity
        assertEquals(com.raldezo.dividedroad.aac.ui.activity.web.H5Activity::class.java.name, rules.component!!.className)
        // Only the end of the URL is checked, so the host the rules page comes from may vary.
        assertTrue(rules.getStringExtra("h5url")!!.endsWith("userstyle.html"))
        activity.findViewById<View>(R.id.imageLeft).tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePagesOwnHelpOpensTheRulesOfTheStyles() {
        // Opens the screen through route 3013 rather than by class, so the test also covers that
        // route reaching this activity.
        val activity = openRoute<LearningImageLevelActivity>("3013") // 我的图鉴
        activity.binding.ivDesc.tap()
        val rules = shadowOf(activity).nextStartedActivity
        assertEquals(com.raldezo.dividedroad.aac.ui.activity.web.H5Activity::class.java.name, rules.component!!.className)
        assertTrue(rules.getStringExtra("h5url")!!.endsWith("userstyle.html"))
    }
}
