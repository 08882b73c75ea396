/*
 * Holds the course summary layout's indicator, withdraw-day text and pager, plus a bindable
 * configModel. LayoutCourseSummaryBindingImpl sets configModel through setVariable and shows its
 * withdrawDay in tvWithdrawDay.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutCourseSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mgcindCourse;

  @NonNull
  public final TextView tvWithdrawDay;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public ConfigModel configModel;

  /**
   * Stores all three views exactly as passed. The subclass casts them from mapBindings slots 2, 1
   * and 3.
   */
  public LayoutCourseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mgcindCourse, TextView tvWithdrawDay, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgcindCourse = mgcindCourse;
    this.tvWithdrawDay = tvWithdrawDay;
    this.viewPager = viewPager;
  }
}
