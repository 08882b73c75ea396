// Stand-in for AndroidPicker's TimeWheelLayout (not the library): hour and minute wheels (24 hours),
// and a second wheel in any mode but 0.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends NumberWheels {

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs, "时", "分", "秒");
        range(first, 0, 23);
        range(second, 0, 59);
        range(third, 0, 59);
        setTimeMode(0);
    }

    /**
     * Modes 2 and 3 stay 24-hour here, 2 with seconds; AndroidPicker makes both 12-hour, seconds
     * only in 3.
     */
    public void setTimeMode(int timeMode) {
        showWheels(timeMode, timeMode > 0);
    }

    public void setDefaultValue(TimeEntity time) {
        first.setValue(time.getHour());
        second.setValue(time.getMinute());
        third.setValue(time.getSecond());
    }

    public int getSelectedHour() {
        return first.getValue();
    }

    public int getSelectedMinute() {
        return second.getValue();
    }

    public int getSelectedSecond() {
        return third.getValue();
    }
}
