/*
 * Exposes icon and rvContent of a list dialog layout as public fields after passing the binding
 * component, root view and observed-field count to ViewDataBinding; DialogUnitListBindingImpl
 * supplies the located views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogUnitListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rvContent;

  public DialogUnitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView rvContent, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rvContent = rvContent;
  }
}
