/*
 * Frame layout that decides when to take a touch gesture from its children for a swipe, then
 * passes moves and the release to a listener. A down records the start point and notifies the
 * listener. A move past the touch slop latches swiping, and an optional CustomScrollView is
 * checked so that vertical drags it can still scroll stay with it, while horizontal drags and
 * drags at its edges go to the swipe. The release is intercepted only after a swipe, so taps reach
 * children.
 */
package com.raldezo.dividedroad.wiget.cardlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.raldezo.base.utils.FZDLogUtil;

public class SwipeTouchLayout extends FrameLayout {

    public SwipeTouchListener swipeTouchListener;
    public boolean swiping;
    public CustomScrollView scrollView;
    public float downX;
    public float downY;

    public SwipeTouchLayout(Context context) {
        super(context);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomScrollView getScrollView() {
        return scrollView;
    }

    public void setScrollView(CustomScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                swiping = false;
                downX = ev.getX();
                downY = ev.getY();
                if (swipeTouchListener != null) {
                    swipeTouchListener.onTouchDown(ev);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float moveDistanceX = ev.getX() - downX;
                float moveDistanceY = ev.getY() - downY;
                double distance = Math.sqrt(moveDistanceY * moveDistanceY + moveDistanceX * moveDistanceX);
                // swiping stays true even when a vertical move is left to the scroll view below.
                // Every later move therefore runs these checks again, and the release is still
                // intercepted.
                if (swiping || Math.abs(distance) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    swiping = true;
                    if (scrollView != null) {
                        boolean canScroll = false;
                        // The view counts as scrollable only when its first child is taller than
                        // the viewport. With no child, canScroll stays false and the swipe wins.
                        View childone = scrollView.getChildAt(0);
                        if (null != childone) {
                            int contentHeight = childone.getHeight();
                            FZDLogUtil.logDebug("是否能滑动:" + (scrollView.getHeight() < contentHeight));
                            if (scrollView.getHeight() < contentHeight) {
                                canScroll = true;
                            } else {
                                canScroll = false;
                            }
                        }
                        if (!canScroll) {//不能滑动
                            return true;
                        } else if (Math.abs(moveDistanceX) < Math.abs(moveDistanceY) && (moveDistanceY > 0) &&
                                (scrollView.isDragToTop)) {//手指向下拉,并且scroll已经在顶部
                            return true;
                        } else if (Math.abs(moveDistanceX) < Math.abs(moveDistanceY) && (moveDistanceY < 0) &&
                                (scrollView.isDragToBottom)) {//手指向上拉,并且scroll已经上划到底了
                            return true;
                        } else if (Math.abs(moveDistanceX) > Math.abs(moveDistanceY)) {
                            return true;
                        } else if (Math.abs(moveDistanceX) <= Math.abs(moveDistanceY)) {//纵向滑动交给scroll处理
                            return false;
                        }
                    }
                    // Reached only when no scroll view is set, since the two branches above cover
                    // every other move.
                    return true;
                }
                return false;

            case MotionEvent.ACTION_UP:
                return swiping;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (swipeTouchListener != null) {
                    swipeTouchListener.onTouchMove(this, ev);
                }
                // Returning true keeps the rest of the gesture coming to this layout.
                return true;
            case MotionEvent.ACTION_UP:
                if (swipeTouchListener != null) {
                    swipeTouchListener.onTouchUp(ev);
                }
                return swiping;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setSwipeTouchListener(SwipeTouchListener swipeTouchListener) {
        this.swipeTouchListener = swipeTouchListener;
    }

    public interface SwipeTouchListener {
        void onTouchMove(View view, MotionEvent event);

        void onTouchUp(MotionEvent event);

        void onTouchDown(MotionEvent ev);
    }
}
