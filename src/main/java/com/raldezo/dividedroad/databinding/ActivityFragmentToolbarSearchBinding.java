/*
 * Declares the views and two bindable variables for a toolbar layout with a search field and a
 * manage label. The binding subclass below fills them in and does the binding. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding, then stores
 * the eight views it keeps.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class ActivityFragmentToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Click handler set through setVariable. The subclass attaches it to the manage label, the
   * search icon and the search field.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The subclass copies this model's filter into the search field and uses its del flag to pick
   * the manage label text.
   */
  @Bindable
  public ListModel listModel;

  /**
   * _localFieldCount is how many observable objects the base may register. The subclass passes 1,
   * for the list model.
   */
  public ActivityFragmentToolbarSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBar, AppCompatTextView tvManage,
      AppCompatImageView ivSearch, AppCompatEditText etSearch, FrameLayout frag,
      LinearLayout laySearch, View subView, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvManage = tvManage;
    this.ivSearch = ivSearch;
    this.etSearch = etSearch;
    this.laySearch = laySearch;
    this.subView = subView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
