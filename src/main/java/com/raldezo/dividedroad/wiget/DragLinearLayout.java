/*
 * Lets a floating layout be dragged by a finger while taps still reach its children. Interception
 * begins only after the finger moves farther than the touch slop. From then on onTouchEvent moves
 * the view by each raw-coordinate delta, clamped inside the parent. An up event that ends a drag
 * is turned into a cancel, so it does not also count as a click.
 */
package com.raldezo.dividedroad.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 可以拖动的悬浮块：手指拖动时跟着移动（不出父布局），只是点一下时照常响应点击。
 */
public class DragLinearLayout extends LinearLayout {

    private final int touchSlop;
    /**
     * Last raw finger position, updated on every handled move to give the next delta.
     */
    private float downX;
    private float downY;
    /**
     * Raw position at the down event, used only to test the slop.
     */
    private float startX;
    private float startY;
    /**
     * Set once movement passes the slop; reset on each down.
     */
    private boolean dragging;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view's own coordinates change as it
                // moves.
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = downX;
                startY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Under the slop nothing is intercepted, so a child still sees a plain tap as a
                // click.
                if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Catches drags that started here rather than in a child, where interception never
            // ran.
            if (Math.abs(ev.getRawX() - startX) > touchSlop || Math.abs(ev.getRawY() - startY) > touchSlop) {
                dragging = true;
            }
            // downX is not advanced in onInterceptTouchEvent, so the first handled move carries
            // the full distance from the down point.
            float dx = ev.getRawX() - downX;
            float dy = ev.getRawY() - downY;
            downX = ev.getRawX();
            downY = ev.getRawY();
            View parent = (View) getParent();
            if (parent != null) {
                // Parent 1080 wide, view 200 wide, x 950, dx 50: min(1000, 880) gives 880, so the
                // view stops at the right edge; the max keeps it from passing 0.
                setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
            }
            return true;
        }
        // Sending a cancel to super clears the pressed state without firing the click a plain up
        // would.
        if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        // Claiming the down event makes later moves come here even when the layout is not
        // clickable.
        return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
