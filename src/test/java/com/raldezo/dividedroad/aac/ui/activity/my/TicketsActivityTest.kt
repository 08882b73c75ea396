package com.raldezo.dividedroad.aac.ui.activity.my

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardItemFragment
import com.raldezo.dividedroad.mvvm.ui.givecard.GiveCardHistoryActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card wallet: the study cards by status, with their counts on the tabs, and the giving history. */
@RunWith(RobolectricTestRunner::class)
class TicketsActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theUnusedStudyCardsAreListedUnderTheirCount() {
        val activity = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        fun cards(): RecyclerView? = activity.supportFragmentManager.fragments.filterIsInstance<StudyCardFragment>()
            .singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<StudyCardItemFragment>()
            ?.firstOrNull { it.index == 0 }?.view?.findViewById(R.id.recycler_view)
        assertTrue(idleUntil { (cards()?.adapter?.itemCount ?: 0) >= 2 })
        assertEquals("未使用(2)", activity.findViewById<TextView>(R.id.tv_not_use).text.toString())
        assertEquals("已使用(1)", activity.findViewById<TextView>(R.id.tv_ready_use).text.toString())
        assertTrue(app.sent("fzdCardStore/findCardByPage").first().contains("cardStatusList=0"))
        activity.findViewById<View>(R.id.iv_send_history).performClick()
        assertEquals(GiveCardHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
