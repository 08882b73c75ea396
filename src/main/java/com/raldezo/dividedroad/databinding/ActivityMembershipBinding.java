/*
 * Holds the membership screen's description container, back button and ViewPager2, filled once by
 * the generated implementation.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Of six views received, clTitleBar, tvToolbarTitle and tvTitleRight are not stored, and
   * ivTitleBarBack is kept as ivBack.
   */
  public ActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDes, ConstraintLayout clTitleBar, ImageView ivTitleBarBack,
      TextView tvToolbarTitle, AppCompatTextView tvTitleRight, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDes = clDes;
    this.ivBack = ivTitleBarBack;
    this.vp = vp;
  }
}
