/*
 * An ExpandRecycleview that never intercepts and whose own onTouchEvent consumes nothing. Touches
 * it does not pass to an item view go back up to the enclosing item, and the list does not scroll
 * by itself.
 */
package com.raldezo.dividedroad.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 条目里的展开列表，不处理触摸，点击交给外层条目。
 */
public class NoTouchExpandRecyclerViewEvent extends ExpandRecycleview {

    public NoTouchExpandRecyclerViewEvent(@NonNull Context context) {
        super(context);
    }

    public NoTouchExpandRecyclerViewEvent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Events are still passed to the item views inside, as dispatch is unchanged.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false on the down event means the list gets no further events from that
        // gesture.
        return false;
    }
}
