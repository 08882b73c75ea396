package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * btnLine is stored as viewLine; tvSubtitle and tvExtra are accepted but not stored.
 */
public abstract class ActivitySettingPwdBinding extends ViewDataBinding {

  /**
   * Toggle switches for the two password fields; any visibility switching is done outside this
   * class.
   */
  @NonNull
  public final CheckBox cbShowOldPwd;

  @NonNull
  public final CheckBox cbShowNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final View viewLine;
  @NonNull
  public final Toolbar toolbar;


  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewDivider;

  /**
   * Thirteen views in a fixed order; a subclass must pass them in exactly this order, because
   * swapping two of the same type is not caught by the compiler.
   */
  public ActivitySettingPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbShowOldPwd, CheckBox cbShowNewPwd, EditText etOldPwd, EditText etNewPwd,
      View btnLine, Toolbar toolbar, TextView tvSubtitle, TextView tvTip, TextView tvHint, TextView tvLabel,
      TextView tvExtra, View viewSpace, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowOldPwd = cbShowOldPwd;
    this.cbShowNewPwd = cbShowNewPwd;
    this.etOldPwd = etOldPwd;
    this.etNewPwd = etNewPwd;
    this.viewLine = btnLine;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.viewSpace = viewSpace;
    this.viewDivider = viewDivider;
  }
}
