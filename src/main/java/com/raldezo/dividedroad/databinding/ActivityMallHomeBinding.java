/*
 * Declares the views of the mall home screen that code can reach: two image views, a divider, a
 * tab indicator, the toolbar and a ViewPager2 for the pages. The constructor passes the root and
 * the local-field count to ViewDataBinding and stores each view that has a field. The subclass
 * supplies these views from mapBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMallHomeBinding extends ViewDataBinding {

    public ActivityMallHomeBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivOrderHistory
            , androidx.appcompat.widget.AppCompatImageView ivSearch
            , View line
            , net.lucode.hackware.magicindicator.MagicIndicator courseIndicator
            , Toolbar toolbar
            , TextView toolbarTitle
            , androidx.viewpager2.widget.ViewPager2 courseViewPager) {
        // localFieldCount is the number of observable slots, and the home subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivOrderHistory = ivOrderHistory;
        this.ivSearch = ivSearch;
        this.line = line;
        this.courseIndicator = courseIndicator;
        this.toolbar = toolbar;
        this.courseViewPager = courseViewPager;
    }

    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOrderHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;
    @NonNull
    public final View line;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator courseIndicator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 courseViewPager;
}
