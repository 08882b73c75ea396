/*
 * Layout that takes a touch gesture away from its children once the finger has moved more than
 * touchSlop pixels horizontally from where it went down. dragging and startX carry the gesture's
 * starting point between calls and are reset on up or cancel.
 */
package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class HorizontalClashLinearLayout extends LinearLayout {

    public int startX;
    /**
     * A fixed 100 pixels, independent of screen density.
     */
    public int touchSlop = 100;
    public boolean dragging = false;

    public HorizontalClashLinearLayout(Context context) {
        super(context);
    }

    public HorizontalClashLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalClashLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean ret = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(!dragging) {
                    dragging = true;
                    startX = (int) ev.getX();
                }
                // fall through: a down event is checked like a move
            case MotionEvent.ACTION_MOVE:
                if(dragging){
                    // Only horizontal distance counts: from a start at x 50, a move to x 160 (110
                    // away) is intercepted, while x 140 (90 away) is not. Vertical motion alone
                    // never triggers it.
                    if (Math.abs(startX - ev.getX()) > touchSlop) {
                        ret = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP or ACTION_CANCEL ends a drag.
                dragging = false;
        }
        return ret;
    }
}
