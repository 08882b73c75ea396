/*
 * Holds typed references to nine views, a ConstraintLayout, five ImageViews and three TextViews,
 * plus one bindable click listener. The protected constructor receives views already found by a
 * subclass and stores each in a final field. setListener is left to subclasses, which also apply
 * the listener to views, while getListener just returns the stored value.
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

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvSurprised;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg,
      ImageView ivAlipay,
      ImageView ivClose,
      ImageView ivPayAlipay,
      ImageView ivPayWechat,
      ImageView ivWechat,
      TextView tvCost,
      TextView tvDiamond,
      TextView tvSurprised) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayWechat = ivPayWechat;
    this.ivWechat = ivWechat;
    this.tvCost = tvCost;
    this.tvDiamond = tvDiamond;
    this.tvSurprised = tvSurprised;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
