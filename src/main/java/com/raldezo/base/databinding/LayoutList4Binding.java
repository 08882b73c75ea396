/*
 * Base binding for a list layout. It holds a SmartRefreshLayout, a RecyclerView and a LinearLayout
 * as final fields, plus the @Bindable IList and click listener that LayoutList4BindingImpl binds
 * to the RecyclerView.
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

public abstract class LayoutList4Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  public IList list;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Views arrive in reverse slot order: LayoutList4BindingImpl passes bindings[2], then [1], then
   * [0].
   */
  public LayoutList4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

}
