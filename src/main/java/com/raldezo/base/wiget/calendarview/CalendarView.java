/*
 * Builds a vertical stack of the week bar, the month grid and a hidden three-column year grid. It
 * keeps the shown month, today, the selection and the scheme map, and the grid reads these back
 * through schemeOf and isSelected while it draws. showMonth is the one place that refills the
 * grid's 42 days and, when asked, tells the month and year listeners. Taps arrive from the grid
 * through onDayClick, swipes come through the intercepted fling, and the year page returns to the
 * grid through closeYearSelectLayout. Whether a tap makes a single or a range selection is decided
 * each time by whether a range listener is set.
 */
package com.raldezo.base.wiget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: the week bar over the month grid, paged by month (by the scroll calls, or by
 * a swipe while the month view is scrollable), with scheme days, single or range selection (range
 * once a range listener is set), an intercept that can refuse days, and a year page of months.
 */
public class CalendarView extends LinearLayout {

    private final WeekBar weekBar;
    private final MonthView monthView;
    private final GridLayout yearView;
    private final GestureDetector swipe;

    /**
     * The year and month (1 to 12) the grid currently shows; scrollToNext and scrollToPre step
     * from these.
     */
    private int shownYear;
    private int shownMonth;
    /**
     * Fixed when the view is built; it does not move past midnight while the view lives.
     */
    private final Calendar today;
    /**
     * Starts as today; this is the single selection, and it is not used for highlighting while a
     * range listener is set.
     */
    private Calendar selected;
    /**
     * The range end is null while the range is open, and setting a new start clears it.
     */
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private boolean monthViewScrollable = true;
    /**
     * Scheme days keyed by Calendar.toString(); only their scheme text is copied onto the days
     * that are built.
     */
    private final Map<String, Calendar> schemes = new HashMap<>();

    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnYearViewChangeListener yearViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Months from getInstance() start at 0, hence the + 1.
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        weekBar = new WeekBar(context);
        weekBar.fillDefault();
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = new DefaultMonthView(context);
        // The grid calls back into this view for scheme and selection state and for taps, so it
        // needs this reference before its first draw.
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        yearView = new GridLayout(context);
        yearView.setColumnCount(3);
        yearView.setVisibility(GONE);
        addView(yearView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = today;
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a fling that is more horizontal than vertical, on a scrollable month view,
                // changes the month; e1 is checked because the framework may pass none.
                if (!monthViewScrollable || e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) goes to the next month, and a rightward one
                // to the previous month.
                if (velocityX < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
        // notify is false, so listeners set later are not told about the first month.
        showMonth(today.getYear(), today.getMonth(), false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees every event on its way to the children; once it reports a fling,
        // returning true takes the rest of the gesture away from the month grid.
        return swipe.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400, so a year divisible
        // by 100 but not by 400 is not leap.
        calendar.setLeapYear(year % 4 == 0 && year % 100 != 0 || year % 400 == 0);
        // The null check covers the constructor building today itself before the field is set; in
        // that case currentDay stays false.
        calendar.setCurrentDay(today != null && calendar.equals(today));
        return calendar;
    }

    /** Lays out the six weeks of the month; notifies the month listener when notify is set. */
    private void showMonth(int year, int month, boolean notify) {
        // Kept so the year listener fires only when the shown year actually changes; the month
        // listener always fires first.
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so this steps back to the Sunday on or before the 1st. A
        // month starting on a Wednesday (4) steps back 3 days, and a Sunday start steps back none.
        first.add(java.util.Calendar.DAY_OF_MONTH, 1 - first.get(java.util.Calendar.DAY_OF_WEEK));
        monthView.items.clear();
        // 42 cells are six full weeks, enough for any month from any starting weekday; the
        // remaining cells belong to the months around it.
        for (int i = 0; i < 42; i++) {
            Calendar calendar = day(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1, first.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == year && calendar.getMonth() == month);
            // The scheme is looked up by the yyyyMMdd key and only its text is taken, so a day
            // with no map entry gets null and loses any earlier mark.
            Calendar scheme = schemes.get(calendar.toString());
            calendar.setScheme(scheme == null ? null : scheme.getScheme());
            monthView.items.add(calendar);
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.invalidate();
        if (notify) {
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
            if (oldYear != year && yearChangeListener != null) {
                yearChangeListener.onYearChange(year);
            }
        }
    }

    boolean schemeOf(Calendar calendar) {
        return calendar.hasScheme();
    }

    /**
     * Called by the grid for each cell as it draws. In range mode the start is selected alone
     * until the range closes; then every day after the start, up to and including the end, is
     * selected as well. For example, start day 3 and end day 6 highlight 3, 4, 5 and 6. Outside
     * range mode only the day equal to selected is highlighted.
     */
    boolean isSelected(Calendar calendar) {
        if (rangeListener != null) {
            return rangeStart != null && (calendar.equals(rangeStart)
                    || rangeEnd != null && calendar.compareTo(rangeStart) > 0 && calendar.compareTo(rangeEnd) <= 0);
        }
        return calendar.equals(selected);
    }

    /** A tap on a day of the grid. */
    void onDayClick(Calendar calendar) {
        // A refused day changes neither the month nor the selection; the intercept listener only
        // hears about the tap.
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        // A tap on a leading or trailing day of another month first moves the grid to that month
        // and tells the month listeners.
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth(), true);
        }
        if (rangeListener != null) {
            // A tap starts a new range when none is open, when the last one is closed, or when it
            // falls before the start. Any other tap closes the range, including a tap on the start
            // day itself, so tapping the start twice makes a one-day range.
            if (rangeStart == null || rangeEnd != null || calendar.compareTo(rangeStart) < 0) {
                rangeStart = calendar;
                rangeEnd = null;
                rangeListener.onCalendarRangeSelect(calendar, false);
            } else {
                rangeEnd = calendar;
                rangeListener.onCalendarRangeSelect(calendar, true);
            }
        } else {
            selected = calendar;
            if (selectListener != null) {
                selectListener.onCalendarSelect(calendar, true);
            }
        }
        // Redraws so the new selection shows even when the month did not change.
        monthView.invalidate();
    }

    public void scrollToNext() {
        // December rolls over to January of the next year, and scrollToPre does the reverse at
        // January.
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1, true);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1, true);
    }

    /** Shows the day's month and selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        // A fresh day is built, so it carries today's flag and its scheme text just like the
        // grid's days.
        selected = day(year, month, day);
        Calendar scheme = schemes.get(selected.toString());
        selected.setScheme(scheme == null ? null : scheme.getScheme());
        // The day always lies in the month about to be shown.
        selected.setCurrentMonth(true);
        showMonth(year, month, true);
        // isClick false tells the listener the selection came from code, not from a tap; in range
        // mode this call leaves the range untouched.
        if (selectListener != null && rangeListener == null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** The year of today. */
    public int getCurYear() {
        return today.getYear();
    }

    /** The month of today, 1 to 12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The week, Sunday first, of the selected day. */
    public List<Calendar> getCurrentWeekCalendars() {
        // Uses the same Sunday stepping as showMonth, but around the selected day rather than the
        // 1st, so the week can span two months or two years.
        List<Calendar> week = new ArrayList<>();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            Calendar calendar = day(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
            Calendar scheme = schemes.get(calendar.toString());
            calendar.setScheme(scheme == null ? null : scheme.getScheme());
            week.add(calendar);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    /** Marks the days of the map (keyed by Calendar.toString()) with their schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // The entries are copied, so later changes to the caller's map are not seen until it is
        // set again; the grid is rebuilt without notifying listeners.
        schemes.clear();
        schemes.putAll(schemeDates);
        showMonth(shownYear, shownMonth, false);
    }

    public void clearSchemeDate() {
        schemes.clear();
        showMonth(shownYear, shownMonth, false);
    }

    public void setMonthViewScrollable(boolean scrollable) {
        monthViewScrollable = scrollable;
    }

    /** Shows the twelve months of the year in place of the month; a tap on one goes to it. */
    public void showYearSelectLayout(int year) {
        // The twelve cells are rebuilt on each call, and each cell's tap captures the year passed
        // in.
        yearView.removeAllViews();
        for (int month = 1; month <= 12; month++) {
            // A copy of the loop counter, because the lambda may only capture an effectively final
            // variable.
            final int chosen = month;
            TextView text = new TextView(getContext());
            text.setText(month + "月");
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 24, 0, 24);
            text.setOnClickListener(v -> closeYearSelectLayout(year, chosen));
            // Zero width with column weight 1 makes the three columns share the width equally; the
            // twelve months fill four rows.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            yearView.addView(text, params);
        }
        showYearPage(true);
    }

    private void closeYearSelectLayout(int year, int month) {
        // Shows the chosen month, with notification, before the grid becomes visible again.
        showMonth(year, month, true);
        showYearPage(false);
    }

    /** Shows the year page in place of the month, or the month again, and tells the listener. */
    private void showYearPage(boolean shown) {
        // The year page and the month grid are never visible together; the listener receives the
        // inverse of shown, so false means the page has opened.
        yearView.setVisibility(shown ? VISIBLE : GONE);
        weekBar.setVisibility(shown ? GONE : VISIBLE);
        monthView.setVisibility(shown ? GONE : VISIBLE);
        if (yearViewChangeListener != null) {
            yearViewChangeListener.onYearViewChange(!shown);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        yearViewChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** isEnd: the second tap, which closes the range. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        /** True refuses the day: it cannot be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        /** isClose: false when the year page shows, true when it closes. */
        void onYearViewChange(boolean isClose);
    }

    /** Today's text in colour, the selected day in a filled circle, a dot under scheme days. */
    private static final class DefaultMonthView extends MonthView {

        DefaultMonthView(Context context) {
            super(context);
        }

        /**
         * Draws a filled circle with a radius of 0.4 of the smaller cell side; returning true lets
         * the scheme dot show on a selected scheme day too.
         */
        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            // A 2 dp dot at 85% of the cell height, under the day number.
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, dipToPx(getContext(), 2), mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            // Precedence is selected, then today, then days of the shown month, then days of the
            // months around it.
            android.graphics.Paint paint = isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            // cy is the cell's vertical centre, and getBaseLine turns it into the text baseline.
            int cy = y + mItemHeight / 2;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, getBaseLine(cy, paint), paint);
        }
    }
}
