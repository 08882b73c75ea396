/*
 * Opens the word-pair history the way a user does, from the record icon of NewWordPairActivity,
 * and builds WordPairRecordActivity from the intent it starts. After the list loads, it checks
 * that the report-record request has a startDate. It checks that five items are shown, with a date
 * header first and a report row second. Tapping that row must open the result screen with the
 * report's id.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.view.View
import android.widget.TextView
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

/** Word pairs: the history, opened from the level picker, lists this week's reports by day and opens one. */
@RunWith(RobolectricTestRunner::class)
class WordPairRecordActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theWeeksReportsShowByDayAndOneOpens() {
        val picker = Robolectric.buildActivity(NewWordPairActivity::class.java).setup().get()
        picker.findViewById<View>(R.id.iv_record).tap()
        val intent = shadowOf(picker).nextStartedActivity
        val activity = Robolectric.buildActivity(WordPairRecordActivity::class.java, intent).setup().get()
        val list = activity.binding.rvList
        // At least two laid-out children are needed because getChildAt reads laid-out views, not
        // adapter positions.
        idleUntil { list.adapter!!.itemCount > 0 && list.childCount >= 2 }
        assertTrue(app.sent("fzdWordMatch/report/record").single().contains("startDate="))
        // Five items is the day headers plus their report rows, from the served record.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("2026-12-14", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("四年级，第1关", list.getChildAt(1).findViewById<TextView>(R.id.tv_record_name).text.toString())
        assertEquals("90分", list.getChildAt(1).findViewById<TextView>(R.id.tv_record_score).text.toString())
        // The row view itself takes the tap.
        list.getChildAt(1).tap()
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(WordPairResultActivity::class.java.name, report.component!!.className)
        assertEquals("wr1", report.getStringExtra("REPORT_ID"))
    }
}
