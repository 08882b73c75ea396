package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTableBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mDataBean;

  /**
   * The layout's root, into which the rows are added.
   */
  @NonNull
  public final android.widget.LinearLayout tableLayout;

  protected LayoutTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = (android.widget.LinearLayout) _root;
  }

  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }
}
