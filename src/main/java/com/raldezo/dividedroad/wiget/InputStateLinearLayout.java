/*
 * A LinearLayout that reports each size change to one optional listener after the base class has
 * handled it. The listener gets the new and old width and height, so a caller can react, for
 * example, to the height shrinking or growing.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 键盘切换状态 LinearLayout
 */
public class InputStateLinearLayout extends LinearLayout {

    public InputStateLinearLayout(Context context) {
        super(context);
    }

    public InputStateLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputStateLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without a listener, only the base handling runs.
        if (sizeListener != null) {
            sizeListener.onSizeChanged2(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }

    public OnSizeChangedListener sizeListener;

    /**
     * Replaces any previous listener, and passing null stops the callbacks.
     */
    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeListener = listener;
    }
}
