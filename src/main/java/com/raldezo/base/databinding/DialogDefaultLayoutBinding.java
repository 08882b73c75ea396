package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.raldezo.base.aac.model.DialogModel;

public abstract class DialogDefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DialogModel mModel;

  protected DialogDefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      TextView cancelView,
      TextView contentView,
      TextView okView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cancelView = cancelView;
    this.contentView = contentView;
    this.okView = okView;
    this.titleView = titleView;
  }
}
