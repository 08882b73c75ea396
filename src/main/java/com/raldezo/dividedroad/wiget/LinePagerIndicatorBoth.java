package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Canvas;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * A LinePagerIndicator whose line is inset by its own offset at each side: xOffsetLeft from the
 * left edge, xOffsetRight from the right edge. The line is drawn with the mean of the two as the
 * common offset and shifted by half their difference.
 */
public class LinePagerIndicatorBoth extends LinePagerIndicator {
    private float xOffsetLeft;
    private float xOffsetRight;

    public LinePagerIndicatorBoth(Context context) {
        super(context);
    }

    public void setXOffsetLeft(float xOffsetLeft) {
        this.xOffsetLeft = xOffsetLeft;
        setXOffset((xOffsetLeft + xOffsetRight) / 2);
    }

    public void setXOffsetRight(float xOffsetRight) {
        this.xOffsetRight = xOffsetRight;
        setXOffset((xOffsetLeft + xOffsetRight) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate((xOffsetLeft - xOffsetRight) / 2, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
