/*
 * Checks the day's study detail screen and the calendar it opens. The first test waits for the
 * detailDay answer to fill three summary lines, then checks that the request carried the userId
 * extra. The second opens StudyCalendarActivity from the date title and steps its month back and
 * forward. It derives the expected previous month from the extras, so it holds whatever day it
 * runs. The third switches to the week view and pages back with iv_last until the shown week
 * crosses a month end.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.learn.StudyCalendarActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The day's study detail opened from the study plan: the account's study time, answers and subjects of the day. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class StudyDataDetailActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theDayShowsItsStudyTimeAnswersAndSubjects() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyDataDetailActivity::class.java).putExtra("userId", "user-1")
        val activity = Robolectric.buildActivity(StudyDataDetailActivity::class.java, intent).setup().get()
        // A lambda with safe calls, because the view may not be inflated yet while the wait is
        // polling.
        val time = { activity.findViewById<TextView>(R.id.tv_learning_time_1)?.text?.toString() }
        idleUntil { time() == "今日共学习42分钟" }
        assertEquals("今日共学习42分钟", time())
        assertEquals("今日共闯关答题25道，正确率为88%", activity.findViewById<TextView>(R.id.tv_learning_time_2).text.toString())
        assertEquals("今日共观看2科，共5章", activity.findViewById<TextView>(R.id.tv_learning_time_3).text.toString())
        // Only the userId in the first detailDay request matters here. The body is passed as the
        // assertion's message, so a failure prints what was sent.
        val asked = app.sent("fzdUserLearn/detailDay").first()
        assertTrue(asked, asked.contains("user-1"))
    }

    @Test
    fun theCalendarsArrowsTurnTheMonthBackAndOnAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyDataDetailActivity::class.java).putExtra("userId", "user-1")
        val detail = Robolectric.buildActivity(StudyDataDetailActivity::class.java, intent).setup().get()
        detail.findViewById<View>(R.id.tv_select_time).tap()
        val open = shadowOf(detail).nextStartedActivity
        assertEquals(StudyCalendarActivity::class.java.name, open.component!!.className)
        val year = open.getIntExtra("currYear", -1)
        val month = open.getIntExtra("currMonth", -1)
        // Months are 1-based here, so month 1 steps back to month 12 of the year before. For
        // example, year 2024 month 1 gives 2023 and 12.
        val (lastYear, lastMonth) = if (month == 1) Pair(year - 1, 12) else Pair(year, month - 1)
        val calendar = Robolectric.buildActivity(StudyCalendarActivity::class.java, open).setup().get()
        val shown = calendar.findViewById<TextView>(R.id.tv_by_week_day)
        assertEquals("${year}年${month}月", shown.text.toString())
        calendar.findViewById<View>(R.id.iv_reduce_month).tap()
        assertEquals("${lastYear}年${lastMonth}月", shown.text.toString())
        // Opening the calendar requests one month and stepping back requests another, so two
        // recorded calls mean the back step's request has gone out.
        idleUntil { app.sent("getLearnBooleanByMonth").size == 2 }
        // The month is interpolated from an Int without padding, so the query reads like
        // yearMonth=2023-12 or 2024-3.
        assertTrue(app.sent("getLearnBooleanByMonth").last().contains("yearMonth=$lastYear-$lastMonth"))
        calendar.findViewById<View>(R.id.iv_add_month).tap()
        assertEquals("${year}年${month}月", shown.text.toString())
    }

    @Test
    fun aWeekWhoseSaturdayEndsTheMonthRunsToTheFirstOfTheNext() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyDataDetailActivity::class.java).putExtra("userId", "user-1")
        val detail = Robolectric.buildActivity(StudyDataDetailActivity::class.java, intent).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_select_time)
        detail.findViewById<View>(R.id.tv_week).tap()
        idleUntil { title.text.contains("日-") }
        // the week shows Monday to Sunday; step back to one whose Saturday is the last day of its month
        val saturday = Calendar.getInstance().apply { firstDayOfWeek = Calendar.SUNDAY; time = time; set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY) }
        // Each pass moves the Saturday back one week and taps iv_last once, so the calendar here
        // and the week on screen stay in step. The loop stops at the first Saturday that is the
        // last day of its month.
        while (saturday[Calendar.DAY_OF_MONTH] != saturday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            saturday.add(Calendar.DAY_OF_MONTH, -7)
            detail.findViewById<View>(R.id.iv_last).tap()
        }
        // The day after that Saturday is always the 1st of the next month. Calendar carries the
        // month, and the year after month 12, by itself.
        saturday.add(Calendar.DAY_OF_MONTH, 1)
        // Calendar.MONTH is 0-based, so 1 is added to match the 1-based month in the title.
        val sunday = "${saturday[Calendar.YEAR]}年${saturday[Calendar.MONTH] + 1}月1日"
        assertTrue(title.text.toString(), title.text.endsWith("-$sunday"))
    }
}
