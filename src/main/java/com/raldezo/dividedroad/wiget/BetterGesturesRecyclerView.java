/*
 * Intercepts a drag only when the finger has moved past the touch slop along an axis the layout
 * manager can scroll, and farther along that axis than along the other. A mostly sideways swipe in
 * a vertical list therefore stays with the children. Down and pointer-down events record the
 * active pointer and its start point, and move events measure from that point, not from the
 * previous move. Once the list is dragging, and for all other actions, the RecyclerView logic
 * decides. setScrollingTouchSlop keeps the local slop in step with the one the superclass uses.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BetterGesturesRecyclerView extends RecyclerView {

    public int mTouchSlop;
    public int mLastTouchX;
    public int mLastTouchY;
    public int mActivePointerId;

    public BetterGesturesRecyclerView(@NonNull Context context) {
        super(context);
        initTouchSlop();
    }

    public BetterGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public BetterGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    //动态获取mTouchSlop值
    public final void initTouchSlop() {
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    //修改mTouchSlop值
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
            // Other constants leave mTouchSlop unchanged but are still passed to the superclass.
            default:
                break;
        }
        super.setScrollingTouchSlop(slopConstant);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A layout manager must be set before touches arrive, since it is dereferenced here.
        boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
        boolean canScrollVertically = getLayoutManager().canScrollVertically();

        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = e.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                mLastTouchX = (int) (e.getX() + 0.5f);
                mLastTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN: {
                mActivePointerId = e.getPointerId(actionIndex);
                mLastTouchX = (int) (e.getX(actionIndex) + 0.5f);
                mLastTouchY = (int) (e.getY(actionIndex) + 0.5f);
            }
            return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(mActivePointerId);
                // A negative index means the tracked pointer is not in this event, so the move is
                // not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);

                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mLastTouchX;
                    final int dy = y - mLastTouchY;

                    // Example for a vertical list with a slop of 16: dx 30 and dy 20 does not
                    // start a scroll, while dx 10 and dy 25 does.
                    boolean startScroll = (canScrollHorizontally && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) ||
                            (canScrollVertically && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx));

                    if (startScroll) {
                        return super.onInterceptTouchEvent(e);
                    }
                } else {
                    return super.onInterceptTouchEvent(e);
                }
            }
            break;
            default:
                // Pointer-up, up and cancel go straight to the superclass. mActivePointerId is not
                // changed here, so after the tracked pointer lifts, later moves take the
                // negative-index branch.
                return super.onInterceptTouchEvent(e);
        }
        return false;
    }

}
