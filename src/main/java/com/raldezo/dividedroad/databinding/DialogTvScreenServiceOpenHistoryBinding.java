/*
 * Exposes the icon and rvContent views of a dialog layout as public fields, passing the binding
 * component, root view and observed-field count to ViewDataBinding;
 * DialogTvScreenServiceOpenHistoryBindingImpl supplies the views in parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTvScreenServiceOpenHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rvContent;

  public DialogTvScreenServiceOpenHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RecyclerView rvContent, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rvContent = rvContent;
  }
}
