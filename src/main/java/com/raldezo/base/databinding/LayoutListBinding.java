/*
 * Base binding for a list layout that keeps only the RecyclerView as a view field and exposes the
 * @Bindable IList and click listener. LayoutListBindingImpl declares and assigns its own
 * LinearLayout field.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public IList list;

  @Bindable
  public View.OnClickListener clickListener;

  public LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
