/*
 * Holds the confirm, title and subtitle TextViews and the RecyclerView of a layout, plus a
 * bindable SelectModel and click listener. Arguments are matched by position: btnConfirm becomes
 * confirmView, and subtitleView precedes listView in the parameter list.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.viewmodel.SelectModel;

public abstract class LayoutSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public SelectModel mmodel;

  @Bindable
  public View.OnClickListener mclickListener;

  public LayoutSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView subtitleView, RecyclerView listView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmView = btnConfirm;
    this.listView = listView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
