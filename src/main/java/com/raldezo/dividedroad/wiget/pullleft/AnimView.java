package com.raldezo.dividedroad.wiget.pullleft;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The shape shown at the right edge while the content is pulled left: a band of bgColor as wide as
 * the pull whose left edge bulges out in a curve. release() flattens the bulge over bezierBackDur
 * milliseconds.
 */
public class AnimView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private long bezierBackDur;
    /** How far the curve bulges, as a share of the band's width: 1 while pulling, 0 once released. */
    private float bulge = 1f;

    public AnimView(Context context) {
        super(context);
    }

    public void setBgColor(int bgColor) {
        paint.setColor(bgColor);
        invalidate();
    }

    public void setBezierBackDur(long bezierBackDur) {
        this.bezierBackDur = bezierBackDur;
    }

    public void release() {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(bezierBackDur);
        animator.addUpdateListener(animation -> {
            bulge = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                bulge = 0f;
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once the band has shrunk away, the next pull starts with the full bulge again.
        if (w == 0) bulge = 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        path.moveTo(width, 0);
        path.lineTo(width / 2f, 0);
        path.quadTo(width / 2f - width / 2f * bulge, height / 2f, width / 2f, height);
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
