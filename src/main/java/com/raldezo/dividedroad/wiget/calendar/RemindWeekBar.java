/*
 * A week header bar whose content is the layout_remind_weekbar layout inflated into the bar
 * itself, shown on a white background.
 */
package com.raldezo.dividedroad.wiget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.raldezo.base.wiget.calendarview.WeekBar;
import com.raldezo.dividedroad.R;

public class RemindWeekBar extends WeekBar {

    public RemindWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_remind_weekbar,this,true);
        setBackgroundColor(Color.WHITE);
    }

}
