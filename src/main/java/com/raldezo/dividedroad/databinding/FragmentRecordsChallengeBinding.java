/*
 * Holds the refresh layout and list of the records-challenge screen for a subclass that maps that
 * layout. The constructor also receives the refresh footer and header but keeps only refreshLayout
 * and rcvList as public final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentRecordsChallengeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvList;

  public FragmentRecordsChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView rcvList
      , com.scwang.smart.refresh.footer.ClassicsFooter srlLayoutFoot
      , com.scwang.smart.refresh.header.ClassicsHeader srlLayoutHeader
      ) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rcvList = rcvList;
  }
}
