/*
 * Checks the study reminders HomeActivity schedules at start from the served list of today's tips.
 * The test serves two tips, waits for an alarm and checks its single trigger time. It then fires
 * the alarm's PendingIntent and searches the shown dialogs for a RemindPop carrying the first
 * tip's content and time.
 */
package com.raldezo.dividedroad.receiver

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.mvvm.ui.learning.RemindPop
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Today's study reminders, as Home sets their alarms at start: each rings its lead time before the study time and shows its reminder over Home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RemindReceiverTest {
    @get:Rule val app = AppServer()

    @Test
    fun todaysReminderRingsItsLeadTimeEarlyAndShowsOverHome() {
        // Worked: the first tip is at 23:59 with tip 5, so it should ring five minutes earlier, at
        // 23:54 today, with seconds and milliseconds zeroed.
        val ring = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 54); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Once 23:54 has passed the expected ring time lies behind, so the test is skipped rather
        // than failed.
        assumeTrue(System.currentTimeMillis() < ring.timeInMillis)
        // The second tip, at 00:00 with no lead time, is already past today; the assertion below
        // expects it not to be scheduled.
        app.server.serve("/boot-app/api/v2/app/fzdUserLearn/tip/today/list", """[
            {"id": "tip101", "content": "五年级数学 分数乘法", "learnTime": "23:59", "tip": "5"},
            {"id": "tip102", "content": "英语 Unit 3 单词", "learnTime": "00:00", "tip": "0"}]""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val alarms = shadowOf(home.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        idleUntil { alarms.scheduledAlarms.isNotEmpty() }
        // Exactly one alarm is expected, at the first tip's ring time.
        assertEquals(listOf(ring.timeInMillis), alarms.scheduledAlarms.map { it.triggerAtTime })

        // Fires the alarm's PendingIntent directly instead of advancing the clock.
        alarms.scheduledAlarms.single().operation!!.send()
        idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && popOf(it.window!!.decorView) != null } }
        // last() takes the most recently shown pop if several dialogs hold one.
        val pop = ShadowDialog.getShownDialogs().mapNotNull { popOf(it.window!!.decorView) }.last()
        assertEquals("学习：《五年级数学 分数乘法》", pop.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("23:59", pop.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    /**
     * Depth-first: returns the view itself if it is a RemindPop, otherwise the first one found
     * among its children in index order, or null.
     */
    private fun popOf(v: View): RemindPop? = v as? RemindPop
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { popOf(g.getChildAt(it)) } }
}
