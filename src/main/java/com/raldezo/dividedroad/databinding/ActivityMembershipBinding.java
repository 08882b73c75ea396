package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for the membership screen; the title bar, toolbar title and right title views are
 * taken in but not stored.
 */
public abstract class ActivityMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vpPager;

  public ActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDescription, ConstraintLayout clTitleBar, ImageView ivTitleBarBack,
      TextView tvToolbarTitle, AppCompatTextView tvTitleRight, ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDescription = clDescription;
    // The field is named ivBack but holds the view passed as ivTitleBarBack.
    this.ivBack = ivTitleBarBack;
    this.vpPager = vpPager;
  }
}
