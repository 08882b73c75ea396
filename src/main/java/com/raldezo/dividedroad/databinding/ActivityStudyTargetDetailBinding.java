/*
 * Holds five of a screen's views as final fields, including a share icon, a toolbar, two tab
 * labels and a pager, all set once through the constructor by a subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.NoScrollViewPager;

public abstract class ActivityStudyTargetDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Toolbar viewToolbarLine;

  @NonNull
  public final TextView tvTabDay;

  @NonNull
  public final TextView tvTabWeek;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Passes the binding component, root and count of observed fields to the base class, then keeps
   * five of the given views.
   */
  public ActivityStudyTargetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShare, LinearLayout llTab, Toolbar viewToolbarLine,
      TextView toolbarTitle, TextView tvTabDay, TextView tvTabWeek,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.viewToolbarLine = viewToolbarLine;
    this.tvTabDay = tvTabDay;
    this.tvTabWeek = tvTabWeek;
    this.viewPager = viewPager;
  }
}
