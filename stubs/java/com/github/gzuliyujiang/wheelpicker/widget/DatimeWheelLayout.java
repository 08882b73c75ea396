// Stand-in for AndroidPicker's DatimeWheelLayout (not the library): a date layout and a time layout
// side by side.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
    }

    /**
     * Any mode from 0 up shows year, month and day in this stub; in AndroidPicker, modes 1 and 2
     * leave out the day or the year.
     */
    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    /** The dates from start's to end's, with defaultValue's (or start's) chosen; a null end leaves it as it was. */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        dateWheelLayout.setRange(start == null ? null : start.getDate(), end == null ? null : end.getDate(),
                defaultValue == null ? null : defaultValue.getDate());
        if (defaultValue != null && defaultValue.getTime() != null) timeWheelLayout.setDefaultValue(defaultValue.getTime());
    }

    public void setDefaultValue(DatimeEntity value) {
        if (value.getDate() != null) dateWheelLayout.setDefaultValue(value.getDate());
        if (value.getTime() != null) timeWheelLayout.setDefaultValue(value.getTime());
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    public TextView getYearLabelView() {
        return dateWheelLayout.e;
    }

    public TextView getMonthLabelView() {
        return dateWheelLayout.f;
    }

    public TextView getHourLabelView() {
        return timeWheelLayout.e;
    }
}
