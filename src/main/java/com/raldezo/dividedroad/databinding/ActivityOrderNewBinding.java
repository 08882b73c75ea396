/*
 * Holds final references to the newer order screen's background image, tab indicator, status view,
 * toolbar and pager. A subclass supplies them after mapping the layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderNewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivOrderBg;
    @NonNull
    public final MagicIndicator orderTab;
    @NonNull
    public final View statusView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This is the older ViewPager, not ViewPager2, so it takes a PagerAdapter rather than the
     * RecyclerView adapter that ActivityOrderBinding's pager uses.
     */
    @NonNull
    public final ViewPager viewPager;


    public ActivityOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView ivOrderBg, MagicIndicator orderTab, View statusView,Toolbar toolbar,ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderBg = ivOrderBg;
        this.orderTab = orderTab;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
