package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Bars of each point's y (questions answered) with a line of its score over them, on one scale.
 */
public class MixHistogramChartView extends BaseChartView {

    public MixHistogramChartView(Context context) {
        this(context, null);
    }

    public MixHistogramChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        withScore = true;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        drawBars(canvas, Color.parseColor("#2AC1AE"), ys(), 0);
        drawLine(canvas, Color.parseColor("#FFA63D"), scores());
    }
}
