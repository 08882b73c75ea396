/*
 * Exposes the views of the match opponent layout: two ConstraintLayout containers, clMatchmaking
 * and clComplete, left and right avatar, camp and title views around a versus image, and a
 * countdown row with an action text. A subclass supplies the fifteen views once through the
 * protected constructor, which copies each into the final field of the same name.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMatchOpponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final ConstraintLayout clMatchmaking;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A Material ShapeableImageView, which can clip its image to a shape set in the layout.
   */
  @NonNull
  public final ShapeableImageView ivLeftHead;

  /**
   * An ImageFilterView from the ConstraintLayout utilities, which supports image effects such as
   * rounded corners and saturation.
   */
  @NonNull
  public final ImageFilterView ivMatchingTitle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeableImageView ivRightHead;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLeftCamp;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightCamp;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Bindable and protected, with no setter in this class, so any value comes from a subclass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Within each pair, the left view comes before the right view, matching the assignments below.
   * Many arguments share the ImageView or TextView type, so an ordering mistake compiles without
   * error.
   */
  protected FragmentMatchOpponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComplete,
      ConstraintLayout clMatchmaking,
      ImageView ivLeft,
      ShapeableImageView ivLeftHead,
      ImageFilterView ivMatchingTitle,
      ImageView ivRight,
      ShapeableImageView ivRightHead,
      ImageView ivVs,
      LinearLayout llCountdown,
      TextView tvAction,
      TextView tvCountdown,
      TextView tvLeftCamp,
      TextView tvLeftTitle,
      TextView tvRightCamp,
      TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplete = clComplete;
    this.clMatchmaking = clMatchmaking;
    this.ivLeft = ivLeft;
    this.ivLeftHead = ivLeftHead;
    this.ivMatchingTitle = ivMatchingTitle;
    this.ivRight = ivRight;
    this.ivRightHead = ivRightHead;
    this.ivVs = ivVs;
    this.llCountdown = llCountdown;
    this.tvAction = tvAction;
    this.tvCountdown = tvCountdown;
    this.tvLeftCamp = tvLeftCamp;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightCamp = tvRightCamp;
    this.tvRightTitle = tvRightTitle;
  }
}
