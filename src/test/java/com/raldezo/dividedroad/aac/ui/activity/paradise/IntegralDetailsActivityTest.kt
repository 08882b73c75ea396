/*
 * Checks the coin records screen: the total and the first page of records load, and the first
 * request asks for page 1 with a page size of 10. A drag past the last row asks for page 2 and
 * appends it. The second test serves twelve records, expecting ten rows after the first load and
 * twelve after the next request.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.dragUp
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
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
        // Cuts the recorded request down to its query: the text after '?' up to the first space,
        // which drops whatever follows it.
        assertEquals("page=1&pageSize=10", app.sent("fzdUserIntegraldetail/list").first().substringAfter('?').substringBefore(' '))
    }

    @Test
    fun draggingPastTheLastRecordShowsTheNextPage() {
        // Twelve records, each named by its index from 1 to 12. Row 10, the eleventh, must
        // therefore show the eleventh name once page 2 arrives.
        val records = (1..12).joinToString(",", "[", "]") {
            """{"id": "9$it", "configName": "记录$it", "getIntegral": "+$it", "createTime": "2026-12-01 08:00:00", "mark": "奖励", "operate": "1"}"""
        }
        app.server.serve("/boot-app/api/v2/app/fzdUserIntegraldetail/list", records)
        val activity = Robolectric.buildActivity(IntegralDetailsActivity::class.java).setup().get()
        val list = activity.binding!!.recyclerView
        idleUntil { list.adapter?.itemCount == 10 && list.findViewHolderForAdapterPosition(0) != null }
        // the user drags the list up past its last record, which asks for more
        repeat(10) { if (app.sent("fzdUserIntegraldetail/list").size < 2) { list.dragUp(); idleUntil(500) { app.sent("fzdUserIntegraldetail/list").size >= 2 } } }
        idleUntil { list.adapter?.itemCount == 12 }
        // The second request must ask for page 2 with the same page size of 10.
        assertEquals("page=2&pageSize=10", app.sent("fzdUserIntegraldetail/list")[1].substringAfter('?').substringBefore(' '))
        assertEquals(12, list.adapter!!.itemCount)
        // rowAt(10) is the first row of the second page, which holds record 11.
        assertEquals("记录11", list.rowAt(10)!!.findViewById<TextView>(R.id.tv_config_name).text.toString())
    }
}
