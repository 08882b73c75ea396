/*
 * Abstract base for a host screen binding; the subclass constructor hands in views from the
 * layout, and each kept view is stored once in a final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLearningHostBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View subView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * The subclass passes views in this parameter order, not in field order, so its argument list
   * must be changed together with this signature.
   */
  public ActivityLearningHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ImageView backImage, View subView, MagicIndicator tabLayout,
      ViewPager2 viewPager, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.subView = subView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }
}
