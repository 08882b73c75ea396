package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvSurprised;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCost,
      TextView tvDiamond,
      TextView tvSurprised) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvDiamond = tvDiamond;
    this.tvSurprised = tvSurprised;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
