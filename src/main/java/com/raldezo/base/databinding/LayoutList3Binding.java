/*
 * Base binding for a three-view list layout. It keeps the LinearLayout, the SmartRefreshLayout and
 * the RecyclerView as final fields, and exposes an IList and a click listener as @Bindable
 * variables that LayoutList3BindingImpl sets and binds to the RecyclerView.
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

public abstract class LayoutList3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public IList list;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * LayoutList3BindingImpl passes bindings[0], [2] and [1] here, matching this parameter order.
   */
  public LayoutList3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

}
