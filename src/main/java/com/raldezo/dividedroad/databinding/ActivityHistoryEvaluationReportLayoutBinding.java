/*
 * Holds references to the report history screen's views: a recycler view, a SmartRefreshLayout,
 * the toolbar, and two text views. The fields are final and @NonNull, assigned once from the
 * constructor arguments, so callers can use them directly once a subclass has built the binding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHistoryEvaluationReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvLearn;
  @NonNull
  public final android.widget.TextView tvTotal;
  protected ActivityHistoryEvaluationReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvLearn, android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvLearn = tvLearn;
    this.tvTotal = tvTotal;
  }
}
