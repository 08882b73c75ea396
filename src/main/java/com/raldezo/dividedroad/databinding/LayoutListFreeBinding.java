/*
 * Declares the bindable click listener and IList for a list layout and keeps the recycler view
 * passed to the constructor; an implementation sets the fields through setVariable and rebinds
 * from them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListFreeBinding extends ViewDataBinding {
  /**
   * Set through setVariable with id 101 in the implementation.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public IList mList;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutListFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout layRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
