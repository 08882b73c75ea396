// Stand-in for AndroidPicker's DateWheelLayout (not the library): year, month and day wheels within a
// range (today to ten years on unless set); the months and days follow the chosen year and month.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends NumberWheels {
    private DateEntity start = DateEntity.yearOnFuture(0);
    private DateEntity end = DateEntity.yearOnFuture(10);

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, "年", "月", "日");
        first.setOnValueChangedListener((wheel, oldValue, newValue) -> follow());
        second.setOnValueChangedListener((wheel, oldValue, newValue) -> follow());
        setRange(start, end, null);
    }

    /** Dates from start to end; defaultValue (or start) chosen. */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        if (start != null) this.start = start;
        if (end != null) this.end = end;
        range(first, this.start.getYear(), Math.max(this.start.getYear(), this.end.getYear()));
        setDefaultValue(defaultValue != null ? defaultValue : this.start);
    }

    public void setDefaultValue(DateEntity date) {
        first.setValue(date.getYear());
        follow();
        second.setValue(date.getMonth());
        follow();
        third.setValue(date.getDay());
    }

    /** Fits the month and day wheels to the chosen year and month and to the range. */
    private void follow() {
        int year = first.getValue();
        range(second, year == start.getYear() ? start.getMonth() : 1, year == end.getYear() ? end.getMonth() : 12);
        int month = second.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == start.getYear() && month == start.getMonth();
        boolean endMonth = year == end.getYear() && month == end.getMonth();
        range(third, startMonth ? start.getDay() : 1, endMonth ? Math.min(end.getDay(), days) : days);
    }

    public void setDateMode(int dateMode) {
        showWheels(dateMode, true);
    }

    public int getSelectedYear() {
        return first.getValue();
    }

    public int getSelectedMonth() {
        return second.getValue();
    }

    public int getSelectedDay() {
        return third.getValue();
    }
}
