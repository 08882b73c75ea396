/*
 * Base binding for the gift-history screen. It stores the tab indicator, the ViewPager and a
 * divider view passed to its constructor, and these three fields are the only views it exposes.
 * Subclasses must pass the views in the constructor's parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 赠送历史
 */
public abstract class ActivityGiveCardHistoryBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id magic_indicator, slot 4.
   */
  @NonNull
  public final MagicIndicator tabLayout;
  /**
   * Filled from the view whose id comes from the base module's R class.
   */
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final View viewSpline;

  /**
   * Toolbar and title are accepted but not kept, so only the tabLayout, pager and spline view stay
   * reachable.
   */
  public ActivityGiveCardHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator tabLayout, Toolbar toolbar, TextView toolbarTitle,
      ViewPager viewPager, View viewSpline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewSpline = viewSpline;
  }
}
