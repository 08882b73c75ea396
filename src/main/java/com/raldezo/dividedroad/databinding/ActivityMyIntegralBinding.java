/*
 * Holds the views of a screen built around a ViewPager2 paired with a MagicIndicator, plus a back
 * image and a text view. Each is set once at construction and is non-null afterwards.
 * ActivityMyIntegralBindingImpl finds these views in the inflated root and passes them to the
 * constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final MagicIndicator magicMyIntegral;

  @NonNull
  public final AppCompatTextView integralMallText;

  @NonNull
  public final ViewPager2 vp2MyIntegral;

  /**
   * Arguments bind by position. titleText and integralMallText are both AppCompatTextView, so
   * swapping them would compile and wire the wrong view.
   */
  public ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView backImage, MagicIndicator magicMyIntegral,
      AppCompatTextView titleText, AppCompatTextView integralMallText, ViewPager2 vp2MyIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.magicMyIntegral = magicMyIntegral;
    this.integralMallText = integralMallText;
    this.vp2MyIntegral = vp2MyIntegral;
  }
}
