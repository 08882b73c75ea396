/*
 * Declares the views of a layout that has a RecyclerView inside a refresh layout, plus three
 * bindable variables: a list, a click listener and an item decoration. The decoration setter is
 * public and abstract, so callers can set it directly. The list and the listener are set through
 * setVariable in the subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as the IList interface, so any implementation can be bound. The subclass does not
   * observe it for changes.
   */
  @Bindable
  public IList mList;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  public FragmentMallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodRecycler = goodRecycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass. Setting it schedules a rebind of the whole grid.
   */
  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }
}
