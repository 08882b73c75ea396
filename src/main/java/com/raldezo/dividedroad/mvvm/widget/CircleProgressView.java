/*
 * Draws a ring-style progress indicator sized from the measured width. It paints a filled
 * background disc, then a full track circle, then an arc from the top, clockwise, covering
 * progress out of max. onMeasure stores the width in size, and onDraw uses that value as both the
 * diameter and twice the centre coordinate.
 */
package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.raldezo.dividedroad.R;

public class CircleProgressView extends View {

    public Paint paint;
    public RectF arcRect;
    public int progress = 1;
    public int max =100;
    /**
     * In pixels; besides the stroke width, it is also the inset of the track circle and the arc
     * from the view's edge.
     */
    public float strokeWidth = 100;
    public float size;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        arcRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With size 400 and strokeWidth 100, radius is 200 and both stroked shapes are centred on
        // a circle of radius 100.
        float radius = size/2;
        float arcRadius = radius - strokeWidth;

        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_EBEEFE));
        paint.setStrokeWidth(10);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The background disc is inset 30 pixels from the view's edge and uses a fresh paint, so
        // the shared paint's stroke settings do not affect it.
        canvas.drawCircle(radius,radius,radius-30,paint);

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setColor(getResources().getColor(R.color.color_2AC1AE));
        canvas.drawCircle(radius,radius,arcRadius,this.paint);
        // The sweep is computed in integer arithmetic: progress 1 of max 100 gives 360/100 = 3
        // degrees, and progress 25 gives 90. The arc bounds are inset by strokeWidth on every
        // side.
        this.paint.setColor(getResources().getColor(R.color.color_FFC146));
        //绘制进度的弧形
        arcRect.set(strokeWidth,strokeWidth,size-strokeWidth,size-strokeWidth);
        //从-90度处开始顺时针绘制
        canvas.drawArc(arcRect,-90, progress*360/max,false,this.paint);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        size = getMeasuredWidth();
    }
}
