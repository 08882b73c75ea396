/*
 * Holds view references for the password setting screen: two password inputs, each with a
 * checkbox, plus a toolbar, tip, hint and confirm labels and two spacer views. It declares no
 * @Bindable variables, so it carries no data and only gives typed access to views. The constructor
 * takes views by position, so callers must pass them in the declared parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * subView is stored as subView; tvSubtitle and tvExtra are accepted but not stored.
 */
public abstract class ActivitySettingPwdBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbPwIfHide;

  @NonNull
  public final CheckBox cbPwIfHide1;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final View subView;
  @NonNull
  public final Toolbar toolbar;


  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewDivider;

  /**
   * Five parameters are TextViews and three are plain Views, so swapping two arguments of the same
   * type still compiles but stores the wrong views.
   */
  public ActivitySettingPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPwIfHide, CheckBox cbPwIfHide1, EditText etPwd, EditText etPwd1,
      View subView, Toolbar toolbar, TextView tvSubtitle, TextView tvTip, TextView tvHint, TextView tvSure,
      TextView tvExtra, View viewSpace, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwIfHide = cbPwIfHide;
    this.cbPwIfHide1 = cbPwIfHide1;
    this.etPwd = etPwd;
    this.etPwd1 = etPwd1;
    this.subView = subView;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.viewSpace = viewSpace;
    this.viewDivider = viewDivider;
  }
}
