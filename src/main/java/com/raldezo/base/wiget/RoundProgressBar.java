/*
 * onDraw sizes everything from the shorter side of the view: the stroke is a tenth of it, and the
 * ring's oval is inset by half a stroke so the stroke stays inside the view. It draws the full
 * track first, then the progress arc over it, then the centred text. Each setter stores its value
 * and calls invalidate, so the next draw shows it.
 */
package com.raldezo.base.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with progress / max, its text in the middle.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int roundColor = Color.LTGRAY;
    private int roundProgressColor = Color.GREEN;
    private int textColor = Color.DKGRAY;
    private int max = 100;
    private int progress;
    private String text;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Round caps give the progress arc rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. a 200 x 100 view: size 100, stroke 10, left 55, top 5, so the oval runs from 55 to
        // 145 across and 5 to 95 down, centred.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(roundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(roundProgressColor);
        // -90 degrees is the top; a positive sweep runs clockwise, so 25 of 100 sweeps 90 degrees,
        // to the right side.
        canvas.drawArc(oval, -90, 360f * getRatio(), false, paint);
        if (text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(size / 4f);
            paint.setTextAlign(Paint.Align.CENTER);
            // Shifting the baseline by half of descent plus ascent centres the glyphs vertically
            // on the view's middle.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    /** The filled share of the ring, from 0 to 1. */
    public float getRatio() {
        // A max of zero or below draws an empty ring instead of dividing by zero.
        if (max <= 0) {
            return 0f;
        }
        // The share is clamped: 150 of 100 gives 1, -5 of 100 gives 0.
        return Math.max(0f, Math.min(1f, progress / (float) max));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getRoundColor() {
        return roundColor;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        invalidate();
    }

    public int getRoundProgressColor() {
        return roundProgressColor;
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }
}
