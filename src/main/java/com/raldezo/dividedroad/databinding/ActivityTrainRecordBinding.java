/*
 * Holds final references to a SmartRefreshLayout, a RecyclerView and a Toolbar from one layout. A
 * concrete subclass passes them to the protected constructor, which first gives the binding
 * component, root and observed-field count to ViewDataBinding and then stores them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTrainRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views have different types, so passing them out of order fails to compile rather
   * than miswiring a field.
   */
  protected ActivityTrainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }
}
