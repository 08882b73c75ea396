/*
 * Declares three bindable values, a ListModel, an IList and a click listener, and keeps the title
 * view, the refresh layout and the three recycler views passed to the constructor. The
 * implementation feeds the history recycler from the model's history, the list recycler from the
 * IList and the integral recycler from the model itself, all with the shared click listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListIntegralHisBinding extends ViewDataBinding {
  @Bindable
  public ListModel mListModel;

  /**
   * Bound separately from mListModel, under variable id 73 in the implementation.
   */
  @Bindable
  public IList mList;

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RecyclerView integralRecycler;

  public LayoutListIntegralHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, SmartRefreshLayout refreshLayout, RecyclerView historyRecycler,
      RecyclerView listRecycler, RecyclerView integralRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.historyRecycler = historyRecycler;
    this.listRecycler = listRecycler;
    this.integralRecycler = integralRecycler;
  }
}
