// Stand-in for AndroidPicker's wheel (not the library): a scrolling wheel of its data's items (shown
// by toString), on the framework's NumberPicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        int count = data == null ? 0 : data.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int index = 0; index < count; index++) labels[index] = String.valueOf(data.get(index));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    /** Position of the item at the centre of the wheel. */
    public int getCurrentPosition() {
        return getValue();
    }
}
