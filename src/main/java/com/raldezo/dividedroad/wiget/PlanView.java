/*
 * Draws a horizontal progress bar as two rounded rectangles with radius half the view's height: a
 * full-width background and a progress part from the left edge. The progress width is the view
 * width times progress / max, capped at 1. Setters store the values and invalidate so the next
 * draw uses them.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆角横条进度：底色整条，进度色按 progress / max 画在左边，超过 max 时画满。
 */
public class PlanView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Kept so setBgColor and setBgAlpha can be applied in either order.
     */
    private int bgColor = Color.parseColor("#F2F2F2");
    /**
     * 255 is fully opaque.
     */
    private int bgAlpha = 255;
    private int progress;
    private int max;

    public PlanView(Context context) {
        this(context, null);
    }

    public PlanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(bgColor);
        progressPaint.setColor(Color.parseColor("#2AC1AE"));
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
        // Paint.setColor also sets alpha from the colour, so the stored alpha is put back
        // afterwards.
        bgPaint.setAlpha(bgAlpha);
        invalidate();
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
        bgPaint.setAlpha(bgAlpha);
        invalidate();
    }

    /**
     * Changes made through this paint skip bgColor and bgAlpha and do not call invalidate.
     */
    public Paint getBgPaint() {
        return bgPaint;
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress, int max) {
        // Negative inputs become 0, which onDraw treats as nothing to fill.
        this.progress = Math.max(progress, 0);
        this.max = Math.max(max, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // Also avoids dividing by zero when max is 0.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // progress 3 of max 4 on a 200px bar fills 150px; progress 6 of 4 is capped at 1 and fills
        // the whole bar.
        float ratio = Math.min(1f, progress / (float) max);
        rect.set(0, 0, getWidth() * ratio, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
