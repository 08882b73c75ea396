/*
 * An XBanner measured with its width spec used for both dimensions, so an exact width gives an
 * equal height.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;

import com.stx.xhb.androidx.XBanner;

/**
 * 正方形的轮播：高度跟宽度一样。
 */
public class SquareXBnaner extends XBanner {

    public SquareXBnaner(Context context) {
        super(context);
    }

    public SquareXBnaner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is dropped.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
