/*
 * Exposes the base LinearLayout, refresh layout and RecyclerView of a list layout, together with a
 * bindable IList. The constructor passes the root and local field count to ViewDataBinding and
 * keeps the three views.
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

public abstract class LayoutListSynthesizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final RecyclerView listNormal;

  /**
   * Written by LayoutListSynthesizeBindingImpl.setVariable under id 35; nothing in this class
   * reads it.
   */
  @Bindable
  public IList mlist;

  public LayoutListSynthesizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase, SmartRefreshLayout layRefresh, RecyclerView listNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layRefresh = layRefresh;
    this.listNormal = listNormal;
  }
}
