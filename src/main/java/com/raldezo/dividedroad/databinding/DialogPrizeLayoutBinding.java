/*
 * Base type for a dialog binding with a close ImageView and a TextView, plus three bindable
 * values: a click listener and two untyped Objects. Getters read the protected fields directly.
 * Setters are left to the subclass, which decides whether a change triggers a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBt;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected java.lang.Object mDataBean;

  @Bindable
  protected java.lang.Object mDataBean2;

  protected DialogPrizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBt = tvBt;
  }

  /**
   * The subclass defines how a new listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Any Object is accepted, including null, and no type check applies.
   */
  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }

  /**
   * Same contract as setDataBean, backed by its own field.
   */
  public abstract void setDataBean2(@Nullable java.lang.Object dataBean2);

  @Nullable
  public java.lang.Object getDataBean2() {
    return mDataBean2;
  }
}
