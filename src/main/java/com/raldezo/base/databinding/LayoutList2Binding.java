/*
 * Base binding for a list layout. It keeps the LinearLayout and RecyclerView as final view fields
 * and exposes two @Bindable variables, an IList and a click listener, for a generated subclass to
 * set and bind.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutList2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public IList list;

  @Bindable
  public View.OnClickListener clickListener;

  public LayoutList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The local field count goes to ViewDataBinding, and the views are stored once that call
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

}
