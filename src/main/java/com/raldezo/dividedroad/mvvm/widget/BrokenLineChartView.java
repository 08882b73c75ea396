package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A line chart of each point's y.
 */
public class BrokenLineChartView extends BaseChartView {

    public BrokenLineChartView(Context context) {
        this(context, null);
    }

    public BrokenLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        drawLine(canvas, Color.parseColor("#2AC1AE"), ys());
    }
}
