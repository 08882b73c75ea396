/*
 * Holds final references to the order screen's tab indicator, toolbar and pager, so callers reach
 * them without view lookups. A subclass supplies the views, and the local field count goes
 * straight to the base binding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderBinding extends ViewDataBinding {


    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;


    /**
     * Subclasses pass the three views by position, so any reordering of these parameters must be
     * matched in every subclass call.
     */
    public ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, Toolbar toolbar, ViewPager2 viewPager ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }


}
