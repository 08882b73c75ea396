package com.raldezo.dividedroad.aac.ui.activity.paradise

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

/** Coin records: the coin total and the records of coins won and spent. */
@RunWith(RobolectricTestRunner::class)
class IntegralDetailsActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theTotalAndTheCoinRecordsShow() {
        val activity = Robolectric.buildActivity(IntegralDetailsActivity::class.java).setup().get()
        val list = activity.binding!!.recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.findViewHolderForAdapterPosition(0) != null && activity.binding!!.tvTotalIntegral.text.isNotEmpty() }
        assertEquals("120", activity.binding!!.tvTotalIntegral.text.toString())
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("每日签到", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_config_name).text.toString())
        assertEquals("page=1&pageSize=10", app.sent("fzdUserIntegraldetail/list").first().substringAfter('?').substringBefore(' '))
    }
}
