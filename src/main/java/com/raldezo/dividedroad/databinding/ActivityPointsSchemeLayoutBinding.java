/*
 * Holds the views of a layout with a toolbar, a SmartRefreshLayout wrapping a RecyclerView, and a
 * bottom button, and has no bindable variables. The constructor takes eight views in the order the
 * subclass casts them and copies six of them into final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPointsSchemeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHistoryReport;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBt;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the subclass's casts. Because AppCompatTextView is a TextView,
   * exchanging toolbarTitle and tvBt in the subclass call would still compile but misassign the
   * views.
   */
  public ActivityPointsSchemeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottom, AppCompatImageView ivHistoryReport,
      RecyclerView rv, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar,
      TextView toolbarTitle, AppCompatTextView tvBt, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryReport = ivHistoryReport;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvBt = tvBt;
    this.viewLine = viewLine;
  }
}
