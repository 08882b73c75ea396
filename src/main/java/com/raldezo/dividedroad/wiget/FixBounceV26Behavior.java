/*
 * An AppBarLayout behavior that cuts short the fling phase of nested scrolling. The Context
 * constructor creates its own OverScroller and, through reflection, stores it in the field named
 * mScroller two classes up the hierarchy. This lets onNestedPreScroll abort that fling whenever a
 * non-touch scroll arrives. When the app bar offset is zero, it also stops the target's non-touch
 * nested scroll, then hands the event to the base behavior.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 修复Android 8 以上版本AppBarLayout 抖动
 */
public class FixBounceV26Behavior extends AppBarLayout.Behavior {


    public FixBounceV26Behavior() {
        super();
    }

    /**
     * Stays null when the no-argument constructor is used, in which case onNestedPreScroll skips
     * aborting the fling.
     */
    public OverScroller scroller;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Only non-touch scrolls, those that continue after the finger lifts, are cut short;
        // finger drags pass straight to the base behavior.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (scroller != null && scroller.computeScrollOffset()) {
                scroller.abortAnimation();
            }
            // An offset of zero means the app bar has not moved from its resting position, so the
            // target's fling is ended here.
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    public FixBounceV26Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (scroller == null) {
            scroller = new OverScroller(context);
            try {
                // 通过反射把祖父类中的 mScroller 替换为可控制的 scroller
                Class<?> cl = this.getClass().getSuperclass().getSuperclass();
                Field f = cl.getDeclaredField("mScroller");
                f.setAccessible(true);
                f.set(this, scroller);
            } catch (Exception e) { }
        }
    }
}
