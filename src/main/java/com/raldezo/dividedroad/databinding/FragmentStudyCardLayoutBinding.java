/*
 * Holds final references to a MagicIndicator, a ViewPager2 and a LinearLayout that
 * FragmentStudyCardLayoutBindingImpl resolves from the layout and passes in.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStudyCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mgcindCourse;

  @NonNull
  public final ViewPager2 vipgCouser;

  @NonNull

  public final android.widget.LinearLayout tagLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  public FragmentStudyCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mgcindCourse, ViewPager2 vipgCouser, android.widget.LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgcindCourse = mgcindCourse;
    this.vipgCouser = vipgCouser;
    this.tagLayout = tagLayout;
  }
}
