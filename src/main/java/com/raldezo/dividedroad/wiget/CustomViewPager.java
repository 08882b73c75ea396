/*
 * A ViewPager whose swipe paging can be switched on and off with setScroll. When off, it neither
 * intercepts nor consumes touches, so children still receive them, and the page changes only from
 * code.
 */
package com.raldezo.dividedroad.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可以关掉手势翻页的 ViewPager；关掉后只能由代码切换页面。
 */
public class CustomViewPager extends ViewPager {

    private boolean scroll = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scroll false this short-circuits to false, so a horizontal swipe is never taken
        // from the children.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false keeps the pager from consuming touches that reach it while scrolling is
        // off.
        return scroll && super.onTouchEvent(ev);
    }
}
