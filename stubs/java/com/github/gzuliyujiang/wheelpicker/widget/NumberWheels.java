// Stand-in for part of AndroidPicker (not the library): a row of number wheels, each followed by its
// label, that the date and time layouts are made of.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

public abstract class NumberWheels extends LinearLayout {
    /** The labels after the first, second and third wheel. */
    public final TextView e, f, g;
    protected final NumberPicker first, second, third;

    protected NumberWheels(Context context, AttributeSet attrs, String... labels) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        first = wheel(context);
        e = label(context, labels[0]);
        second = wheel(context);
        f = label(context, labels[1]);
        third = wheel(context);
        g = label(context, labels[2]);
    }

    private NumberPicker wheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setFormatter(value -> String.format(Locale.ROOT, "%02d", value));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /** Limits wheel to min..max, keeping its value inside. */
    protected static void range(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    /** Shows (mode 0 or more) or hides (mode -1) the wheels and labels; with third false, the third pair stays hidden. */
    protected void showWheels(int mode, boolean third) {
        int visibility = mode < 0 ? GONE : VISIBLE;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(index >= 4 && !third ? GONE : visibility);
        }
    }
}
