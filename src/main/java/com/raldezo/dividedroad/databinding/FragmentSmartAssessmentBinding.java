/*
 * Holds a RecyclerView and a pull-to-refresh container from one inflated layout as final fields,
 * filled once by a subclass's constructor; the container is the com.scwang.smart.refresh
 * SmartRefreshLayout type.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSmartAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentSmartAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }
}
