/*
 * Opens RemindCalendarActivity the way a user reaches it, through the study plan's set-reminder
 * control, and checks the day's list, deleting a reminder, where the add control sits, and the
 * week strip shown after scrolling. A test may first stub the day's reminders with
 * reminders(count), then call openFromThePlan, which builds the calendar from the intent the plan
 * recorded. Assertions read rv_remind and rv_week and the text of tip/list requests recorded by
 * the AppServer rule.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Study reminders: the calendar opens on today and lists that day's reminders from the server; its page scrolls to 添加提醒, and past the month view the week strip picks a day. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RemindCalendarActivityTest {
    @get:Rule val app = AppServer()

    /** The calendar as a user opens it: Home's 我的课程 menu (route 2002) opens the study plan, whose 设置提醒 opens it. */
    private fun openFromThePlan(): RemindCalendarActivity {
        val plan = openRoute<LearningHostActivity>("2002")
        idleUntil { plan.findViewById<View>(R.id.tv_set_remind) != null }
        plan.findViewById<View>(R.id.tv_set_remind).tap()
        // The plan's started intents are taken in order until one targets the calendar, skipping
        // any others. When none are left nextStartedActivity gives null, which ends the sequence,
        // and first() then throws.
        val intent = generateSequence { shadowOf(plan).nextStartedActivity }
            .first { it.component?.className == RemindCalendarActivity::class.java.name }
        return Robolectric.buildActivity(RemindCalendarActivity::class.java, intent).setup().get()
    }

    @Test
    fun todaysRemindersAreListedWithTheirCourseAndTime() {
        val activity = openFromThePlan()
        val list = activity.findViewById<RecyclerView>(R.id.rv_remind)!!
        idleUntil { list.rowAt(0) != null }
        // No list is served in this test, so the count and the texts rest on the server's standing
        // answer.
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.rowAt(0)!!
        assertEquals("学习：《五年级数学 分数乘法》", row.findViewById<TextView>(R.id.title_view)!!.text.toString())
        assertEquals("19:30-20:00", row.findViewById<TextView>(R.id.subtitle_view)!!.text.toString())
    }

    /**
     * For count 2 this serves [{"id": "tip1", "content": "课程1", …},{"id": "tip2", "content":
     * "课程2", …}], with every reminder at 19:00-20:00.
     */
    private fun reminders(count: Int) = app.server.serve("/boot-app/api/v2/app/fzdUserLearn/tip/list", (1..count).joinToString(",", "[", "]") {
        """{"id": "tip$it", "content": "课程$it", "tip": 10, "learnTime": "19:00-20:00"}""" })

    @Test
    fun theDaysOnlyReminderDeletedOnItsPageLeavesTheDayWithNone() {
        reminders(1)
        val calendar = openFromThePlan()
        val list = calendar.findViewById<RecyclerView>(R.id.rv_remind)
        idleUntil { list.rowAt(0) != null }
        list.rowAt(0)!!.tap()
        // The row tap only records the intent, so the detail screen is built from it here.
        val detail = Robolectric.buildActivity(RemindDetailActivity::class.java, shadowOf(calendar).nextStartedActivity).setup().get()
        // This is served after the first load, so the reload after deleting gets a null list.
        app.server.serve("/boot-app/api/v2/app/fzdUserLearn/tip/list", "null")
        detail.findViewById<View>(R.id.tv_delete).tap()
        // The two tip/list requests are the first load and the reload after deleting, and the null
        // answer must leave the list with no rows.
        assertTrue(idleUntil { app.sent("fzdUserLearn/tip/list").size == 2 })
        assertEquals(0, list.childCount)
    }

    /** Drawn with real text sizes, so that the page is as tall as a user sees it. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withThreeRemindersAFingerScrollsToAddRemindBelowThePhonesFootAndItOpensANewReminder() {
        reminders(3)
        val calendar = openFromThePlan()
        idleUntil { calendar.findViewById<RecyclerView>(R.id.rv_remind).childCount == 3 }
        val add = calendar.findViewById<View>(R.id.tv_add)
        // getGlobalVisibleRect returns false when none of the view is on screen, and the rect is
        // then emptied so that its height reads 0.
        val shown = Rect().apply { if (!add.getGlobalVisibleRect(this)) setEmpty() }
        // The control counts as below the phone's foot while less than half its height shows.
        assertTrue("添加提醒 already shows above the phone's foot", shown.height() < add.height / 2)
        add.tap()
        assertEquals(RemindDetailActivity::class.java.name, shadowOf(calendar).nextStartedActivity.component!!.className)
    }

    @Test
    fun pastTheMonthViewTheWeekStripShowsTheWeekAndItsDayLoadsThatDatesReminders() {
        reminders(10)
        val today = Calendar.getInstance()
        // Today's day of month is the one marked day, and its label is checked on the strip below.
        app.server.serve("/boot-app/api/v2/app/fzdUserLearn/month/tip", """["${today.get(Calendar.DAY_OF_MONTH)}"]""")
        val calendar = openFromThePlan()
        idleUntil { calendar.findViewById<RecyclerView>(R.id.rv_remind).childCount == 10 }
        app.awaitAnswers() // the month's marked days, which rebuild the week strip
        // a drag down the day's long list, past the month view, pins the week strip over the page's top
        val page = calendar.findViewById<NestedScrollView>(R.id.nscl_content)
        // The scroll asks for the content's full height, and NestedScrollView clamps it to the
        // furthest it can go.
        page.scrollTo(0, page.getChildAt(0).height)
        assertTrue(page.scrollY > calendar.findViewById<View>(R.id.cl_calendar).bottom)
        val week = calendar.findViewById<RecyclerView>(R.id.rv_week)
        assertTrue(idleUntil { week.isShown && week.childCount == 7 })
        // All seven cells share one top, so none has wrapped onto a second row.
        assertEquals("the seven days stand in one row", 1, (0 until 7).map { week.getChildAt(it).top }.distinct().size)
        // Calendar counts Sunday as 1, so the strip's index starts at Sunday, and a Wednesday (4)
        // sits at index 3.
        val todayAt = today.get(Calendar.DAY_OF_WEEK) - 1
        assertTrue(week.rowAt(todayAt)!!.findViewById<View>(R.id.label_learn).isShown)
        // This is the next cell, wrapping round. From Saturday at index 6 it gives 0, so the
        // offset is -6 and the date is the Sunday of that week.
        val other = (todayAt + 1) % 7
        val day = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, other - todayAt) }
        // The date is written as yyyy-MM-dd, the form the request's date parameter must contain.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time)
        week.rowAt(other)!!.tap()
        assertTrue(idleUntil { app.sent("fzdUserLearn/tip/list").any { it.contains("date=$date") } })
    }
}
