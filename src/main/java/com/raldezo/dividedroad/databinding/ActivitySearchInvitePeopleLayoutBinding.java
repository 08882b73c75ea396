/*
 * Declares the fields for the invite-people search screen binding. A list and a click listener are
 * @Bindable variables, alongside references to the search box, back icon, refresh layout, bottom
 * bar and search label. The constructor receives views in a fixed order and stores five of them,
 * dropping clToolbar and tvBt.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchInvitePeopleLayoutBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setVariable under id 35, which also sets a dirty bit and requests a
   * rebind.
   */
  @Bindable
  public IList mList;

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView tvSearch;

  public ActivitySearchInvitePeopleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, AppCompatEditText etSearch,
      AppCompatImageView ivBack, SmartRefreshLayout layRefresh,
      LinearLayout llBottom, AppCompatTextView tvBt, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layRefresh = layRefresh;
    this.llBottom = llBottom;
    this.tvSearch = tvSearch;
  }
}
