/*
 * Builds a CalendarView on the application context and drives it only through its public methods,
 * with no layout pass. It checks the order and content of listener callbacks. The day helper
 * builds Calendar values marked as in the current month, and these are passed straight to
 * onDayClick.
 */
package com.raldezo.base.wiget.calendarview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Paging, range selection and the intercept of the calendar view. */
@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {
    /**
     * JUnit creates a new test instance, and so a new view, for every test, so listeners never
     * carry over between tests.
     */
    private val view = CalendarView(RuntimeEnvironment.getApplication())

    private fun day(year: Int, month: Int, day: Int) = Calendar().apply {
        this.year = year
        this.month = month
        this.day = day
        isCurrentMonth = true
    }

    @Test
    fun pagingPastDecemberChangesTheYear() {
        view.scrollToCalendar(2024, 12, 20)
        val changes = mutableListOf<String>()
        view.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                changes += "$year-$month"
            }
        })
        view.setOnYearChangeListener(object : CalendarView.OnYearChangeListener {
            override fun onYearChange(year: Int) {
                changes += "year $year"
            }
        })
        // From December 2024, next reports month 1 of 2025 before the year change. Previous then
        // returns to month 12 of 2024, again month first, then year.
        view.scrollToNext()
        view.scrollToPre()
        assertEquals(listOf("2025-1", "year 2025", "2024-12", "year 2024"), changes)
    }

    @Test
    fun aRangeClosesOnALaterDayAndRestartsOnAnEarlierOne() {
        val picks = mutableListOf<String>()
        view.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar) {}
            override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {}
            override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
                picks += "${calendar.day} $isEnd"
            }
        })
        view.scrollToCalendar(2024, 5, 1)
        // The 10th starts a range. The 3rd is earlier, so it starts a new range instead of closing
        // one. The 12th is later than the 3rd and closes that range with isEnd true, and the 20th
        // starts a fresh range.
        view.onDayClick(day(2024, 5, 10))
        view.onDayClick(day(2024, 5, 3))
        view.onDayClick(day(2024, 5, 12))
        view.onDayClick(day(2024, 5, 20))
        assertEquals(listOf("10 false", "3 false", "12 true", "20 false"), picks)
    }

    @Test
    fun anInterceptedDayIsRefusedAndSchemeDaysStaySelectable() {
        var refused: Calendar? = null
        var selected: Calendar? = null
        view.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Days without a scheme are intercepted: the click goes to onCalendarInterceptClick,
            // and onCalendarSelect is not called.
            override fun onCalendarIntercept(calendar: Calendar) = !calendar.hasScheme()
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                refused = calendar
            }
        })
        view.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                if (isClick) selected = calendar
            }
        })
        val marked = day(2024, 5, 8).apply { scheme = "" }
        // Scheme days are keyed by the Calendar's string form; for 9 May 2024 that form is
        // 20240509, as the assertion below shows.
        view.setSchemeDate(mapOf(marked.toString() to marked))
        view.onDayClick(day(2024, 5, 9))
        assertEquals("20240509", refused.toString())
        assertNull(selected)
        // The marked day passes the intercept, so it is reported as a click and becomes
        // selectedCalendar.
        view.onDayClick(marked)
        assertEquals(marked, selected)
        assertEquals(marked, view.selectedCalendar)
    }
}
