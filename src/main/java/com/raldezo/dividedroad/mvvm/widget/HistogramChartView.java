package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A bar chart of each point's y.
 */
public class HistogramChartView extends BaseChartView {

    public HistogramChartView(Context context) {
        this(context, null);
    }

    public HistogramChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        drawBars(canvas, Color.parseColor("#2AC1AE"), ys(), 0);
    }
}
