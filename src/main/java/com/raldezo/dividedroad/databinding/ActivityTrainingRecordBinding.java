/*
 * Holds final references to a SmartRefreshLayout, a RecyclerView and a plain View of one layout.
 * Both ActivityTrainingRecordBindingImpl and ActivityTrainingRecordBindingLandImpl extend it, so
 * code written against this type works with either one.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTrainingRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final android.view.View subView;
  protected ActivityTrainingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvContent, android.view.View subView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.subView = subView;
  }
}
