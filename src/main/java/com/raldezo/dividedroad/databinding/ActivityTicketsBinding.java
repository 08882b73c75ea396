package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the tickets screen. It has no variables, and toolbarTitle is accepted but not
 * stored.
 */
public abstract class ActivityTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sendCardImage;

  @NonNull
  public final AppCompatImageView sendHistoryImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View splineView;

  public ActivityTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sendCardImage, AppCompatImageView sendHistoryImage,
      MagicIndicator magicIndicator, Toolbar toolbar, TextView toolbarTitle,
      ViewPager2 viewPager, View splineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCardImage = sendCardImage;
    this.sendHistoryImage = sendHistoryImage;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.splineView = splineView;
  }
}
