/*
 * Holds the membership history screen's back button, refresh layout and list, set once by the
 * generated implementation.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMembershipHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * clTitleBar and tvToolbarTitle are accepted but not kept. ivTitleBarBack becomes ivBack and
   * srlRefresh becomes refreshLayout.
   */
  public ActivityMembershipHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView ivTitleBarBack,
      SmartRefreshLayout srlRefresh, RecyclerView rvList, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivTitleBarBack;
    this.refreshLayout = srlRefresh;
    this.rvList = rvList;
  }
}
