/*
 * Serves 22 gift records, opens the history screen and finds the page for cards given away of
 * study-card type among its nested fragments. The first load is expected to show 20 rows. Dragging
 * the list up must ask for page 2 of type 1, after which all 22 rows show.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.dragUp
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The history of cards and coupons given away and received, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class GiveCardHistoryActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theLastPageOfCardsGivenComesBelowTheRowsShown() {
        val records = (1..22).joinToString(",", "[", "]") { """{"id": "r$it", "setUserPhone": "139001390$it", "number": "1", "usedTime": "2026-03-01 10:00:00"}""" }
        app.server.serve("/boot-app/api/v2/app/fzdCardDonation/record", records)
        val activity = Robolectric.buildActivity(GiveCardHistoryActivity::class.java).setup().get()
        // Collects a fragment and every fragment below it, depth first, because the history pages
        // sit inside child fragment managers rather than the activity's own.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        val given = activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<GiveCardHistoryFragment>()
            .first { it.arguments!!.getInt("givenType") == 1 && it.arguments!!.getSerializable("pageType") == CardCouponType.STUDY_CARD }
        val list = given.view!!.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.adapter?.itemCount == 20 }
        // the user drags up to the end of the list and on, for the last page
        fun askedForPage2() = app.sent("fzdCardDonation/record").any { it.contains("\"page\":\"2\"") && it.contains("\"type\":\"1\"") }
        // At most 20 drags, and none after the page 2 request is seen, so the load is asked for
        // without drags piling on.
        repeat(20) { if (!askedForPage2()) list.dragUp() }
        idleUntil { list.adapter!!.itemCount == 22 }
        assertEquals(22, list.adapter!!.itemCount)
    }
}
