/*
 * Adds a second, independent swipe detector on top of SwipeTouchLayout. Each intercept call first
 * runs the parent's logic, then repeats the down, slop and release detection with its own fields
 * and reports to the nested listener type. Once a drag passes the touch slop, the layout takes the
 * gesture, while taps below the slop stay with the child views.
 */
package com.raldezo.dividedroad.wiget.cardlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.raldezo.base.utils.FZDLogUtil;

public class MySwipeTouchLayout extends SwipeTouchLayout {

    /**
     * Listener of the nested interface type, separate from the inherited swipeTouchListener field;
     * the setter below sets only this one.
     */
    public SwipeTouchListener swipeTouchListener2;
    public boolean swiping2;
    public float downX2;
    public float downY2;

    public MySwipeTouchLayout(Context context) {
        super(context);
    }

    public MySwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs the parent logic on the inherited fields and listener. Its return value is ignored,
        // so the decision comes only from this method.
        super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                swiping2 = false;
                downX2 = ev.getX();
                downY2 = ev.getY();
                if (swipeTouchListener2 != null) {
                    swipeTouchListener2.onTouchDown(ev);
                }
                return false;

            case MotionEvent.ACTION_MOVE:

                float moveDistanceX2 = ev.getX() - downX2;
                float moveDistanceY2 = ev.getY() - downY2;
                double distance2 = Math.sqrt(moveDistanceY2 * moveDistanceY2 + moveDistanceX2 * moveDistanceX2);
                // Latches once the straight-line distance reaches the slop. With a slop of 8 px, a
                // move of (6, 6) gives about 8.49 and starts the swipe; later moves intercept
                // without measuring again.
                if (swiping2 || Math.abs(distance2) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    swiping2 = true;
                    FZDLogUtil.logDebug("距离:" + Math.abs(moveDistanceX2) + "---------" + Math.abs(moveDistanceY2));
                    return true;
                }
                return false;

            case MotionEvent.ACTION_UP:
                // The release is intercepted only after a swipe, so a tap reaches the child as a
                // normal click.
                return swiping2;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (swipeTouchListener2 != null) {
                    swipeTouchListener2.onTouchMove(this, ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (swipeTouchListener2 != null) {
                    swipeTouchListener2.onTouchUp(ev);
                }
                return swiping2;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setSwipeTouchListener(SwipeTouchListener listener2) {
        this.swipeTouchListener2 = listener2;
    }

    public interface SwipeTouchListener {
        void onTouchMove(View view, MotionEvent event);

        void onTouchUp(MotionEvent event);

        void onTouchDown(MotionEvent ev);
    }
}
