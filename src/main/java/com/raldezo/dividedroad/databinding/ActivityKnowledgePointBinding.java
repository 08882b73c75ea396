/*
 * Abstract binding that exposes four views of a pull-to-refresh list screen as final fields; a
 * generated subclass locates the views and passes them in through the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityKnowledgePointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive by position, in the order the subclass reads them from its bindings array;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  public ActivityKnowledgePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rcvContent, ClassicsFooter footerView,
      ClassicsHeader headerView, View subView, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rcvContent = rcvContent;
    this.subView = subView;
    this.toolbar = toolbar;
  }
}
