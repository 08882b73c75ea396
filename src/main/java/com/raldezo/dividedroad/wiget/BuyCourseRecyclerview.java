/*
 * A RecyclerView that decides on each down event whether its parents may intercept the gesture. A
 * touch inside a fixed vertical band asks them not to intercept, so the list keeps the gesture,
 * and a touch outside the band lets them intercept again. The actual interception decision is
 * still left to RecyclerView.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BuyCourseRecyclerview  extends RecyclerView {
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public BuyCourseRecyclerview(@NonNull Context context) {
        super(context);
    }

    public BuyCourseRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BuyCourseRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final int touchSlop = configuration.getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                final float y = ev.getY();
                final int x = (int) ev.getX();
                // y is in this view's own pixel coordinates and the bounds are exclusive, e.g. y =
                // 450 blocks parent interception, while y = 300 or y = 580 allows it.
                if(y > 380 && y < 580){
                    requestDisallowInterceptTouchEvent(true);
                }else{
                    requestDisallowInterceptTouchEvent(false);
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float y = ev.getY();
                final int x = (int) ev.getX();

            }
        }
        // RecyclerView still makes the interception decision itself, whichever branch ran above.
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // The superclass stores the new slop and uses it for later scroll detection.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        int slop;
        switch(slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                slop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                slop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;

            default:
                break;
        }
    }
}
