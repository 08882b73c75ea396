package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.raldezo.dividedroad.aac.bean.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared frame of the study charts: one slot per ChartData along the x axis, its x label under the
 * slot, a baseline, and values scaled so the largest reaches the top of the plot. Subclasses draw
 * their series in drawSeries.
 */
public abstract class BaseChartView extends View {
    protected List<ChartData> chartList = new ArrayList<>();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint seriesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF plot = new RectF();
    protected final float density;
    /** Whether the scores are drawn too, and so count for the scale. */
    protected boolean withScore = false;

    public BaseChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        seriesPaint.setStrokeWidth(2 * density);
    }

    public List<ChartData> getChartList() {
        return chartList;
    }

    public void setChartList(List<ChartData> chartList) {
        this.chartList = chartList == null ? new ArrayList<>() : new ArrayList<>(chartList);
        invalidate();
    }

    /** The value that reaches the top of the plot: the largest one drawn, at least 1. */
    protected int maxValue() {
        int max = 1;
        for (ChartData data : chartList) max = Math.max(max, withScore ? Math.max(data.getY(), data.getScore()) : data.getY());
        return max;
    }

    protected float slotWidth() {
        return plot.width() / chartList.size();
    }

    protected float xAt(int index) {
        return plot.left + slotWidth() * (index + 0.5f);
    }

    protected float yAt(int value) {
        return plot.bottom - plot.height() * Math.max(0, value) / maxValue();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (chartList.isEmpty()) return;
        float labelBand = 24 * density;
        plot.set(getPaddingLeft(), getPaddingTop() + 12 * density,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - labelBand);
        textPaint.setStrokeWidth(density);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, textPaint);
        for (int index = 0; index < chartList.size(); index++) {
            canvas.drawText(chartList.get(index).getX(), xAt(index), plot.bottom + labelBand * 0.7f, textPaint);
        }
        drawSeries(canvas);
    }

    protected abstract void drawSeries(Canvas canvas);

    /** Joins the points of one series and marks each with a dot. */
    protected void drawLine(Canvas canvas, int color, int[] values) {
        seriesPaint.setColor(color);
        for (int index = 0; index < values.length; index++) {
            float x = xAt(index), y = yAt(values[index]);
            if (index > 0) canvas.drawLine(xAt(index - 1), yAt(values[index - 1]), x, y, seriesPaint);
            canvas.drawCircle(x, y, 3 * density, seriesPaint);
        }
    }

    /** One bar per slot, half the slot wide, shifted by offset slots from its centre. */
    protected void drawBars(Canvas canvas, int color, int[] values, float offset) {
        seriesPaint.setColor(color);
        float half = slotWidth() / 4;
        for (int index = 0; index < values.length; index++) {
            float centre = xAt(index) + offset * slotWidth();
            canvas.drawRect(centre - half, yAt(values[index]), centre + half, plot.bottom, seriesPaint);
        }
    }

    protected int[] ys() {
        int[] values = new int[chartList.size()];
        for (int index = 0; index < values.length; index++) values[index] = chartList.get(index).getY();
        return values;
    }

    protected int[] scores() {
        int[] values = new int[chartList.size()];
        for (int index = 0; index < values.length; index++) values[index] = chartList.get(index).getScore();
        return values;
    }
}
