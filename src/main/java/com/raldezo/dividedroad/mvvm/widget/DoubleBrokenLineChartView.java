package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Two lines: each point's y (questions answered) and its score, on one scale.
 */
public class DoubleBrokenLineChartView extends BaseChartView {

    public DoubleBrokenLineChartView(Context context) {
        this(context, null);
    }

    public DoubleBrokenLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        withScore = true;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        drawLine(canvas, Color.parseColor("#2AC1AE"), ys());
        drawLine(canvas, Color.parseColor("#FFA63D"), scores());
    }
}
