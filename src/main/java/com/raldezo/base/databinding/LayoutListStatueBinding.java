/*
 * Holds the refresh layout, RecyclerView and extra sub view of a list layout, plus the IList and
 * click listener that the implementing class binds onto them. The constructor only hands the root
 * to ViewDataBinding and keeps the three view references.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListStatueBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listNormal;

  @NonNull
  public final View subView;

  @Bindable
  public IList mlist;

  @Bindable
  public View.OnClickListener mclickListener;

  public LayoutListStatueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView listNormal, View subView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.listNormal = listNormal;
    this.subView = subView;
  }
}
