/*
 * Holds typed references to the views of an upload screenshot record screen: the tabs, toolbar,
 * manage button and page container. The constructor receives five views, keeps four of them and
 * does not store the title view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
  public abstract class ActivityUploadScreenshotRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are assigned by name. Subclasses must pass the tab layout first, then the
   * toolbar, title, manage text and pager.
   */
  public ActivityUploadScreenshotRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView tvManager, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvManager = tvManager;
    this.viewPager = viewPager;
  }
}
