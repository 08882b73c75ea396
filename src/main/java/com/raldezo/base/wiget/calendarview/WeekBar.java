package com.raldezo.base.wiget.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of week-day names above the month, Sunday first. A subclass may inflate its own row
 * instead.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Fills the row with the day names when no subclass gave it views. */
    void fillDefault() {
        if (getChildCount() > 0) {
            return;
        }
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(getContext());
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
