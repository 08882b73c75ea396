package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEdPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivArror;

  @NonNull
  public final TextView tvVerification;

  @Bindable
  protected java.lang.Object mDataBean;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityEdPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      ImageView ivArror,
      TextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivArror = ivArror;
    this.tvVerification = tvVerification;
  }

  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
