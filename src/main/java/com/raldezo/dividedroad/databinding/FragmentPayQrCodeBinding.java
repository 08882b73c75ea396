/*
 * Holds typed references to ten views, a ConstraintLayout, an ImageView and eight TextViews, plus
 * one click listener variable. A subclass looks the views up once and passes them to the protected
 * constructor, which keeps them in final fields so callers reach each view without searching the
 * hierarchy. The listener lives in mListener, which the subclass's setListener writes and
 * getListener returns unchanged.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPayQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvQrcodeRefresh;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSurprised;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentPayQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg,
      ImageView ivQrCode,
      TextView tvBack,
      TextView tvCost,
      TextView tvDiamond,
      TextView tvInfo,
      TextView tvQrcodeRefresh,
      TextView tvRefresh,
      TextView tvSurprised,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivQrCode = ivQrCode;
    this.tvBack = tvBack;
    this.tvCost = tvCost;
    this.tvDiamond = tvDiamond;
    this.tvInfo = tvInfo;
    this.tvQrcodeRefresh = tvQrcodeRefresh;
    this.tvRefresh = tvRefresh;
    this.tvSurprised = tvSurprised;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener, flag it dirty and schedule a rebind that applies it to
   * views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
