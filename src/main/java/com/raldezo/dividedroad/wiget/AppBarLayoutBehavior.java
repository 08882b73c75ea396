/*
 * Keeps the app bar from reacting to nested scrolling when a new touch lands while a non-touch
 * nested scroll, such as a fling, is running. onNestedPreScroll sets isUserScrolling when it sees
 * a TYPE_NON_TOUCH scroll, and the next intercepted touch copies that flag into blockNestedScroll.
 * While blocked, pre-scroll and scroll events skip the AppBarLayout handling, so the bar stays
 * where it is. onStopNestedScroll clears both flags.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {
    public boolean isUserScrolling;
    public boolean blockNestedScroll;

    public AppBarLayoutBehavior() {
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, @NonNull AppBarLayout child, MotionEvent ev) {
        AppBarLayout appBar = (AppBarLayout) child;
        // The block is recomputed on every intercepted touch event, so it holds only while
        // isUserScrolling is still set.
        blockNestedScroll = false;
        if (isUserScrolling) {
            blockNestedScroll = true;
        }
        return super.onInterceptTouchEvent(parent, appBar, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isUserScrolling = true;
        }
        if (!blockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Clearing both flags after super runs ends the block, so the next nested scroll moves the
        // bar again.
        isUserScrolling = false;
        blockNestedScroll = false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        AppBarLayout abl = (AppBarLayout) child;
        if (!blockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }
}
