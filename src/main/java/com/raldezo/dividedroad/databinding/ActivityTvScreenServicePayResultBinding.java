/*
 * Keeps four views of a payment result screen as public fields. The constructor also receives a
 * toolbar title view, which it does not store.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
  public abstract class ActivityTvScreenServicePayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHome;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each stored field takes the parameter of the same name. toolbarTitle is received here but is
   * not kept.
   */
  public ActivityTvScreenServicePayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View subView, Toolbar toolbar, TextView toolbarTitle, TextView backHome,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subView = subView;
    this.toolbar = toolbar;
    this.backHome = backHome;
    this.tvDesc = tvDesc;
  }
}
