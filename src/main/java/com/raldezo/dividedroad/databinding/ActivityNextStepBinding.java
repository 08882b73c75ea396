/*
 * Holds the next-step screen's views: a SmartRefreshLayout around a RecyclerView with a classic
 * header and footer, a toolbar and two bottom text views. The constructor passes the component,
 * root and observable count to ViewDataBinding. It keeps five of the nine views it receives as
 * public final fields: the refresh layout, the list, the toolbar, tvHint and tvOk.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNextStepBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvOk;

  public ActivityNextStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, SmartRefreshLayout layRefresh, RecyclerView rcvList,
      ShadowLayout shadowLayout, ClassicsFooter srlLayoutFoot, ClassicsHeader srlLayoutHeader,
      Toolbar toolbarView, AppCompatTextView tvHint, AppCompatTextView tvOk) {
    // The super call must run first; the count fixes how many observable slots the binding can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layRefresh = layRefresh;
    this.rcvList = rcvList;
    this.toolbarView = toolbarView;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
  }
}
