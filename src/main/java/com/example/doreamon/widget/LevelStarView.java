/*
 * Stars are drawn in equal cells across the padded width. A single shared Path is rebuilt for each
 * star just before it is painted. setLevel triggers a redraw, and onDraw chooses the paint by
 * comparing each index with level.
 */
package com.example.doreamon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 难度星级：一排五颗星，前 level 颗点亮（黄色），其余为灰色；level 超出 0 到 5 时按边界算。
 */
public class LevelStarView extends View {

    public static final int MAX_LEVEL = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int level;

    public LevelStarView(Context context) {
        this(context, null);
    }

    public LevelStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(Color.parseColor("#FFC339"));
        offPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = Math.max(0, Math.min(MAX_LEVEL, level));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star wants a 14 dp square. At density 2 that is 28 px, so the wanted width is 140
        // px plus horizontal padding, and resolveSize may replace it according to the parent's
        // spec.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size * MAX_LEVEL + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) MAX_LEVEL;
        // Half the smaller of cell width and content height keeps every star inside its cell, even
        // when the view is stretched in one direction.
        float radius = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < MAX_LEVEL; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, radius);
            canvas.drawPath(star, i < level ? onPaint : offPaint);
        }
    }

    /**
     * Traces ten points 36 degrees apart, starting straight up at PI/2 and alternating between the
     * outer radius and an inner radius of 0.4 times it. y is subtracted because screen y grows
     * downward.
     */
    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
