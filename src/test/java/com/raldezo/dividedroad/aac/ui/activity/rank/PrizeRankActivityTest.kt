/*
 * Builds the prize ranking screen with MMKV shadowed. It waits until the rank list has rows and
 * the user's own entry shows on the screen, then checks that there are five list rows, the texts
 * of one later rank, and the user's own entry. shownTexts, from the study ranking test file,
 * collects the texts of visible TextViews.
 */
package com.raldezo.dividedroad.aac.ui.activity.rank

import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The prize ranking opened from my prizes: the top three, the ranks after them and the user's own place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class PrizeRankActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun thePrizeRankingListsTheWinners() {
        val activity = Robolectric.buildActivity(PrizeRankActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rank_list)
        // idleUntil's result is not asserted here; the assertions that follow fail if the wait ran
        // out.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && shownTexts(activity.window.decorView).contains("小明") }
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(shownTexts(list).containsAll(listOf("4", "奖学金小冠军", "￥520.00")))
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("小明", "18", "￥30.00")))
    }
}
