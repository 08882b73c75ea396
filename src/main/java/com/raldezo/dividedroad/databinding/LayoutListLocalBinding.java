/*
 * Declares the bindable IList and click listener for a list layout and keeps the refresh layout
 * and recycler view passed to the constructor, so code holding the binding can reach both views.
 * Being abstract, it is used through an implementation that sets the fields and rebinds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListLocalBinding extends ViewDataBinding {
  @Bindable
  public IList mList;

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutListLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
