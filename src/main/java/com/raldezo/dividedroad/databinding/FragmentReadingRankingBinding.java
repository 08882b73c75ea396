/*
 * Holds typed references to the reading-ranking screen's views, plus one bindable click listener,
 * for subclasses that map a concrete layout. The constructor takes twelve views in a fixed order
 * and keeps ten of them as public final fields. Subclasses write mClickListener from setVariable
 * and copy it onto views in executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FragmentReadingRankingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final com.raldezo.dividedroad.wiget.CustomViewPager cvpContent;

  @NonNull
  public final android.widget.ImageView imageViewBack;

  @NonNull
  public final android.widget.ImageView ivReadingLogo;

  @NonNull
  public final android.widget.LinearLayout lyCity;

  @NonNull
  public final android.widget.LinearLayout llCrystal;

  @NonNull
  public final android.view.View subView;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCityLabel;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * This argument order is the contract with FragmentReadingRankingBindingImpl and
   * FragmentReadingRankingBindingLandImpl, which pass casts from their slot arrays in exactly this
   * sequence. _localFieldCount is the number of observable fields the base class tracks, and both
   * subclasses pass 0.
   */
  public FragmentReadingRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , androidx.constraintlayout.widget.ConstraintLayout clContainer
      , androidx.constraintlayout.widget.ConstraintLayout clTitle
      , com.raldezo.dividedroad.wiget.CustomViewPager cvpContent
      , android.widget.ImageView imageViewBack
      , android.widget.ImageView ivReadingLogo
      , android.widget.LinearLayout lyCity
      , android.widget.LinearLayout llCrystal
      , android.view.View subView
      , android.widget.TextView tvCity
      , android.widget.TextView tvCityLabel
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cvpContent = cvpContent;
    this.imageViewBack = imageViewBack;
    this.ivReadingLogo = ivReadingLogo;
    this.lyCity = lyCity;
    this.llCrystal = llCrystal;
    this.subView = subView;
    this.tvCity = tvCity;
    this.tvCityLabel = tvCityLabel;
    this.tvTitle = tvTitle;
  }
}
