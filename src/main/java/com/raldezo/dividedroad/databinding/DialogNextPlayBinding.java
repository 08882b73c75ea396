/*
 * Keeps final references to seven views of one layout, three ImageViews, a plain View named sj and
 * three TextViews, stored once from the constructor in that order. The three ImageView arguments
 * come first and share a type, so swapping ivClose, ivLogo and ivRetry would compile but wire the
 * wrong views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNextPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final View sj;

  @NonNull
  public final TextView tvIconHit;

  @NonNull
  public final TextView tvPlayNow;

  @NonNull
  public final TextView tvTitle;

  protected DialogNextPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivLogo,
      ImageView ivRetry,
      View sj,
      TextView tvIconHit,
      TextView tvPlayNow,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivRetry = ivRetry;
    this.sj = sj;
    this.tvIconHit = tvIconHit;
    this.tvPlayNow = tvPlayNow;
    this.tvTitle = tvTitle;
  }
}
