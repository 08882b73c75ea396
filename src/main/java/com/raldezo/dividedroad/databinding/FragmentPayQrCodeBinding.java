package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPayQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSurprised;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentPayQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode,
      TextView tvCost,
      TextView tvDiamond,
      TextView tvInfo,
      TextView tvSurprised,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvCost = tvCost;
    this.tvDiamond = tvDiamond;
    this.tvInfo = tvInfo;
    this.tvSurprised = tvSurprised;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
