/*
 * Holds references to the tickets screen's views, including the tab indicator and the ViewPager2,
 * for callers to configure directly. There are no bindable variables, and the constructor only
 * stores the views its subclass passes in a fixed order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSendCard;

  @NonNull
  public final AppCompatImageView ivSendHistory;

  @NonNull
  public final MagicIndicator ticketTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSpline;

  /**
   * Parameter positions must match the casts of bindings slots 1 to 7 in the subclass constructor.
   */
  public ActivityTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSendCard, AppCompatImageView ivSendHistory,
      MagicIndicator ticketTab, Toolbar toolbar, TextView toolbarTitle,
      ViewPager2 viewPager, View viewSpline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendCard = ivSendCard;
    this.ivSendHistory = ivSendHistory;
    this.ticketTab = ticketTab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewSpline = viewSpline;
  }
}
