/*
 * Scroll view whose height is capped at maxHeight pixels, read from the first MaxHeightScrollView
 * styled attribute or set through setMaxHeight. When the cap is positive, onMeasure replaces the
 * parent's height spec with an AT_MOST spec of that size; otherwise the parent's spec is used
 * unchanged.
 */
package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.raldezo.dividedroad.R;

/**
 * Scroll View with a maximum height controlled by the maxHeight XML attribute
 */
public class MaxHeightScrollView extends ScrollView {

    public int maxHeight;

    /**
     * Leaves maxHeight at 0, so no cap applies until setMaxHeight is called.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, 0, 0);
        // Defaults to -1 when the attribute is absent, which onMeasure treats as no cap.
        maxHeight = a.getDimensionPixelSize(0, -1);
        a.recycle();
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, 0, 0);
        maxHeight = a.getDimensionPixelSize(0, -1);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,  maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight,
                View.MeasureSpec.AT_MOST): heightMeasureSpec);
    }

    /**
     * Takes effect at the next measure pass; this method requests no layout itself.
     */
    public void setMaxHeight(int maxHeight){    this.maxHeight = maxHeight; }
}
