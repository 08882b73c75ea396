/*
 * Draws a completion ring: a filled inner circle, a full background ring around it, and a progress
 * arc with round caps painted with a sweep gradient. Sizes and colors come from the
 * TasksCompletedView styled attributes, read by index in the constructor, where the paints are
 * also built once. The gradient is created lazily in onDraw from the view's centre and then
 * cached. setGradientColors clears it so the next draw rebuilds it with the new colors, and
 * setProgress stores the value and schedules a redraw.
 */
package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.raldezo.dividedroad.R;

public class CompletedView extends View {
    public float radius; //内圆半径
    public float strokeWidth; //圆环宽度
    public int fillColor; //内圆背景色
    public int gradientStartColor; //圆环渐变色开始
    public int gradientEndColor;//圆环渐变色结束
    public int strokeColor;//圆环背景色
    public int progress;//当前进度
    public int textColor;//字体颜色

    public int max = 100;//最大进度
    public int centerX;
    public int centerY;
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint progressPaint;
    public Paint textPaint;
    public float arcRadius;
    public RectF arcRect;
    public SweepGradient gradient;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each value is read by its index in the TasksCompletedView styleable. Defaults apply when
        // an attribute is absent, for example a radius of 80 and a ring width of 10.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);

        radius = array.getDimension(4, 80);
        strokeWidth = array.getDimension(9, 10);
        fillColor = array.getColor(0, -1);
        gradientStartColor = array.getColor(8, -1);
        gradientEndColor = array.getColor(7, -1);
        strokeColor = array.getColor(5, -1);
        textColor = array.getColor(2, -1);
        array.getColor(1, -1);

        progress = array.getInt(3, 0);
        array.recycle();
        // The ring is stroked on a circle through the middle of its width, so its inner edge
        // touches the inner circle: radius 80 and width 10 give 85.
        arcRadius = radius + strokeWidth / 2;
        arcRect = new RectF();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // Text size is half the inner radius, for example 40 for a radius of 80.
        textPaint.setTextSize(radius / 2);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    public void setGradientColors(int firstColor, int secondColor) {
        this.gradient = null;
        this.gradientStartColor = firstColor;
        this.gradientEndColor = secondColor;
        postInvalidate();
    }
    public void setText(String text) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The centre is recomputed from the current size on each draw, but a cached gradient keeps
        // the centre it was built with until setGradientColors clears it.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // 画内圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        // 画圆环背景
        RectF oval = new RectF();
        oval.left = (centerX - arcRadius);
        oval.top = (centerY - arcRadius);
        // left + 2 * arcRadius equals centerX + arcRadius, so the oval is a square of side 2 *
        // arcRadius around the centre.
        oval.right = (centerX - arcRadius + arcRadius * 2);
        oval.bottom = (centerY - arcRadius + arcRadius * 2);
        canvas.drawArc(oval, 0, 360, false, strokePaint);

        // 画圆环
        if (progress > 0) {
            // Reached only for positive progress. The sweep below is computed in floating point,
            // so 30 of max 100 gives 108 degrees.
            arcRect.left = (centerX - arcRadius);
            arcRect.top = (centerY - arcRadius);
            arcRect.right = (centerX - arcRadius + arcRadius * 2);
            arcRect.bottom = (centerY - arcRadius + arcRadius * 2);

            if (gradient == null) {
                // gradientStartColor to gradientEndColor
                int[] colors = new int[] { gradientStartColor, gradientEndColor, gradientStartColor };
                // 定义一个颜色数组分别为开始颜色，中间渐变颜色,结束颜色
                 gradient = new SweepGradient(centerX, centerY, colors, new float[] {0.1f, 0.5f, 0.95f });

                // The stops put the end color mid-sweep and return to the start color near the
                // end. The -90 degree rotation lines the gradient's zero position up with the
                // arc's start at the top.
                Matrix matrix = new Matrix();
                matrix.setRotate(-90, centerX, centerY);
                gradient.setLocalMatrix(matrix);
                progressPaint.setShader(gradient);
            }

            // 画圆弧 ，第二个参数是开始角度 -90
            canvas.drawArc(arcRect, -90, (float) progress / (float) max * 360, false, progressPaint);
        }
    }
    public void setProgress(int i) {
        // postInvalidate schedules the redraw on the UI thread, so this can be called from other
        // threads.
        this.progress = i;
        postInvalidate();
    }
}
