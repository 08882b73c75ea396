/*
 * Holds typed handles to a FrameLayout, a MagicIndicator and a CustomViewPager for a layout with
 * no bindable variables. A subclass finds the views and passes them to the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMiddleMinorMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTasteCourseMinorMain;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final CustomViewPager vpContent;

  /**
   * Stores each view unchanged. The three views must be given in the order declared, which the
   * subclass's casts must follow.
   */
  public FragmentMiddleMinorMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTasteCourseMinorMain, MagicIndicator miTab,
      CustomViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTasteCourseMinorMain = flTasteCourseMinorMain;
    this.miTab = miTab;
    this.vpContent = vpContent;
  }
}
