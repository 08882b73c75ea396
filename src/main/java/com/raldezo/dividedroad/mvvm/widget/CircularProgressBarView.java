/*
 * Draws a circular progress bar with a centred percentage label, sized from the measured width
 * that onMeasure stores. onDraw paints, in order, a thin background ring, a thick arc from the
 * top, clockwise, in progressColor, a white disc covering the centre, and the progress value
 * followed by a percent sign in the same color. setProgressColor only stores the color, so the
 * change appears at the next redraw.
 */
package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.raldezo.dividedroad.R;

public class CircularProgressBarView extends View {

    public Paint paint;
    public RectF arcRect;
    public int progress = 100;
    public int max =100;
    public float strokeWidth = 11;
    public float progressWidth = 30;
    /**
     * Field initialisers run after the View superclass constructor, so resources are already
     * available here.
     */
    public int progressColor = getResources().getColor(R.color.color_2AC1AE);
    public float size;

    public CircularProgressBarView(Context context) {
        this(context, null);
    }

    public CircularProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        arcRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: size 300 and strokeWidth 11 place the centre line of the background ring at
        // radius 139.
        float radius = size/2;

        Paint bgPaint = new Paint();
        bgPaint.setColor(getResources().getColor(R.color.color_EBEEFE));
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(radius,radius,radius-strokeWidth,bgPaint);


        // With the default widths, the arc rectangle is inset by 11 + 30 - 10 = 31 pixels on each
        // side. The sweep uses integer division, so progress 50 of max 100 gives 180 degrees.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressWidth);
        paint.setColor(progressColor);
        //绘制进度的弧形
        arcRect.set(strokeWidth+progressWidth-10,strokeWidth+progressWidth-10,size-strokeWidth-progressWidth+10,size-strokeWidth-progressWidth+10);
        //从-90度处开始顺时针绘制
        canvas.drawArc(arcRect,-90, progress*360/max,false,paint);



        Paint paint_ = new Paint();
        paint_.setColor(getResources().getColor(R.color.white));
        paint_.setAntiAlias(true);
        paint_.setStyle(Paint.Style.FILL);
        // Because it is drawn after the arc, this disc (radius - 41 with the defaults) covers the
        // inner part, so only the ring shows around the label.
        canvas.drawCircle(radius,radius,radius-progressWidth-strokeWidth,paint_);

        Paint textPaint = new Paint();
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        textPaint.setColor(progressColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(false);
        // The baseline puts the text's vertical middle at the centre: half the font height minus
        // the bottom metric, added to radius.
        canvas.drawText(progress + "%", radius,
                (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) / 2 - textPaint.getFontMetrics().bottom + radius,
                textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        size = getMeasuredWidth();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }
}
