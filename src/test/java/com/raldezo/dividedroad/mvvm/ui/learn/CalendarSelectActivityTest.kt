/*
 * One test drives CalendarSelectActivity for the current month. After the month's marked days
 * arrive, it draws the visible MonthView into a bitmap and works out the pixel centre of the 14th
 * from the weekday of the 1st. It then lifts a finger there. The intent this starts for
 * SearchResultByDateActivity is checked for the date and then used to build that activity, whose
 * list and first-page request are checked in turn.
 */
package com.raldezo.dividedroad.mvvm.ui.learn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.base.wiget.calendarview.CalendarView
import com.raldezo.base.wiget.calendarview.MonthView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** Courses by study date: the calendar marks the days with courses, a marked day opens its courses, which are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CalendarSelectActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aMarkedDayOpensTheCoursesOfThatDay() {
        val activity = Robolectric.buildActivity(CalendarSelectActivity::class.java).setup().get()
        val today = Calendar.getInstance()
        app.awaitAnswers() // the month's marked days: a day without its mark takes no tap
        // Calendar months are zero-based, so 1 is added: March is MONTH 2 and is sent as month=3.
        assertTrue(app.sent("fzdStudy/calendar/day").first().contains("year=${today[Calendar.YEAR]}&month=${today[Calendar.MONTH] + 1}"))
        // Child 1 of the CalendarView is taken as the visible month.
        val month = activity.findViewById<CalendarView>(R.id.calendar_view).getChildAt(1) as MonthView
        // The month is drawn into an offscreen bitmap before the touch, as a frame would draw it.
        month.draw(Canvas(Bitmap.createBitmap(month.width, month.height, Bitmap.Config.ARGB_8888)))
        val first = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the column of the 1st in a
        // grid that starts on Sunday, and adding 13 moves on to the 14th. If the 1st is a
        // Wednesday (4), cell = 3 + 13 = 16.
        val cell = first[Calendar.DAY_OF_WEEK] - 1 + 13
        // The grid has 7 columns and 6 rows. Cell 16 sits in column 2 and row 2, so its centre is
        // 2.5 widths of a column and 2.5 heights of a row from the corner.
        val x = (cell % 7 + 0.5f) * month.width / 7
        val y = (cell / 7 + 0.5f) * month.height / 6
        // Only ACTION_UP is sent, and the month view handles it as a tap on that day.
        month.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultByDateActivity::class.java.name, next.component!!.className)
        // The date is formatted as year/zero-padded month/14.
        val day = String.format("%d/%02d/14", today[Calendar.YEAR], today[Calendar.MONTH] + 1)
        assertEquals(day, next.getStringExtra("date"))

        val result = Robolectric.buildActivity(SearchResultByDateActivity::class.java, next).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.rv_result)
        // The wait ends once at least two found courses are listed.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(day, result.findViewById<TextView>(R.id.tv_date).text.toString())
        // The first request asks for page 1 with a page size of 5.
        assertTrue(app.sent("fzdStudy/calendar/courseList").first().contains("page=1&pageSize=5"))
    }
}
