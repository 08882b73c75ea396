/*
 * Abstract binding for a filtered list screen. It exposes three RecyclerViews, two TextViews, the
 * refresh layout, the toolbar and a placeholder view as final fields, each set once in the
 * constructor.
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

public abstract class ActivityKnowledgePointInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvGradeType;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rcvVolumeType;

  /**
   * The argument order must match the subclass call, which reads each view from a fixed slot.
   * Parameters of the same type, such as the three RecyclerViews and the TextViews, are told apart
   * only by position.
   */
  public ActivityKnowledgePointInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rcvContent,
      RecyclerView rcvGradeType, RecyclerView rcvVolumeType, ClassicsFooter footerView,
      ClassicsHeader headerView, View subView, Toolbar toolbar, TextView titleText,
      TextView tvKnowledge, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rcvContent = rcvContent;
    this.rcvGradeType = rcvGradeType;
    this.rcvVolumeType = rcvVolumeType;
    this.subView = subView;
    this.toolbar = toolbar;
    this.tvKnowledge = tvKnowledge;
    this.tvSubject = tvSubject;
  }
}
