/*
 * Runs RightsCoinHostActivity against AppServer. The test waits for the transaction-records list
 * and the coin balance. It then follows recharge into MyStudyCardListActivity, picks two cards and
 * confirms them in CoinRechargeConfirmDialog. The records list is found by searching the
 * fragment's view tree with findList. Every server-side check reads recorded requests through
 * app.sent.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rights coins: the balance and the recharge records; recharging leads to the study cards to convert, and the cards chosen and confirmed are recharged. */
@RunWith(RobolectricTestRunner::class)
class RightsCoinHostActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theBalanceAndRechargeRecordsShowAndTheCardsChosenAreRecharged() {
        val activity = Robolectric.buildActivity(RightsCoinHostActivity::class.java).setup().get()
        fun records(): RecyclerView? = activity.supportFragmentManager.fragments.filterIsInstance<TransactionRecordsFragment>()
            .firstOrNull()?.view?.let { findList(it) }
        // At least two records must reach the adapter; records() is evaluated afresh each time
        // because the fragment and its view may not exist yet.
        assertTrue(idleUntil { (records()?.adapter?.itemCount ?: 0) >= 2 })
        // The records arriving does not mean the balance has too, so the test waits on the server
        // before reading tv_coins_num.
        app.awaitAnswers() // the balance, asked beside the records
        assertEquals("320", activity.findViewById<TextView>(R.id.tv_coins_num).text.toString())
        // The first records request must filter by recordState=1.
        assertTrue(app.sent("fzdUserCoinRecord/list").first().contains("recordState=1"))
        activity.findViewById<View>(R.id.tv_recharge).tap()
        val cards = shadowOf(activity).nextStartedActivity
        assertEquals(MyStudyCardListActivity::class.java.name, cards.component!!.className)

        // both cards chosen and their sum confirmed are recharged
        val list = Robolectric.buildActivity(MyStudyCardListActivity::class.java, cards).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_card_list)
        assertTrue(idleUntil { rows.rowAt(1) != null })
        rows.rowAt(0)!!.tap()
        rows.rowAt(1)!!.tap()
        list.findViewById<View>(R.id.tv_ok).tap()
        val confirm = shownPopup<CoinRechargeConfirmDialog>()!!
        // The dialog states the summed face value of the two chosen cards, 498.00.
        assertTrue(confirm.findViewById<TextView>(R.id.tv_content).text.contains("面值为498.00元"))
        confirm.findViewById<View>(R.id.tv_ok).tap()
        assertTrue(idleUntil { app.sent("fzdUserCoin/coinRecharge").isNotEmpty() })
        val body = app.sent("fzdUserCoin/coinRecharge").single()
        // The body is passed as the failure message, and the one recharge request must carry both
        // card numbers.
        assertTrue(body, body.contains("SN20260001") && body.contains("SN20260002"))
    }

    /**
     * Searches depth first and returns the view itself if it is a RecyclerView, else the first one
     * found among its children in order, else null.
     */
    private fun findList(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findList(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
