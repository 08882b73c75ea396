/*
 * Holds typed references to the views of a settings screen, together with the two values bound
 * into them: a LoginModel and a click listener. The constructor receives every view already
 * located and cast by its caller and keeps each one in a final field, so code using the binding
 * reaches views without lookups. A subclass reads mModel and mListener when it applies bindings.
 * It uses the model to decide which rows are shown and gives every clickable row the same
 * listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public abstract class LayoutSettingBinding extends ViewDataBinding {

  /**
   * May be null; LayoutSettingBindingImpl then treats the model's sub flag as false and keeps
   * every row visible.
   */
  @Bindable
  public LoginModel mModel;
  /**
   * Shared by all clickable rows; setting it to null passes null to setOnClickListener on each of
   * them.
   */
  @Bindable
  public android.view.View.OnClickListener mListener;
  /**
   * In LayoutSettingBindingImpl this container is found by the action_bar id, not by a binding
   * tag.
   */
  @NonNull
  public final RelativeLayout layoutTitle;
  @NonNull
  public final AppCompatTextView tvAccount;
  @NonNull
  public final AppCompatTextView tvPassword;
  @NonNull
  public final AppCompatTextView tvPrivacy;
  @NonNull
  public final AppCompatTextView tvAbout;
  @NonNull
  public final AppCompatTextView tvFeedback;
  @NonNull
  public final AppCompatTextView tvHelp;
  @NonNull
  public final AppCompatTextView tvNotifySwitch;
  @NonNull
  public final AppCompatTextView tvSubAccount;
  @NonNull
  public final AppCompatTextView tvSubPassword;
  @NonNull
  public final TextView tvSubPrivacy;
  @NonNull
  public final AppCompatTextView tvSubAbout;
  @NonNull
  public final AppCompatTextView tvSubFeedback;
  @NonNull
  public final TextView tvSubHelp;
  @NonNull
  public final AppCompatTextView tvSubNotify;
  @NonNull
  public final AppCompatTextView tvSubClear;
  @NonNull
  public final AppCompatTextView tvSubUpdate;
  @NonNull
  public final AppCompatTextView tvSubLogout;
  /**
   * Hidden, together with layoutCache, dividerTop and tvVersionLabel, when the bound model's sub
   * flag is true.
   */
  @NonNull
  public final ConstraintLayout layoutAccount;
  @NonNull
  public final ConstraintLayout layoutCache;
  @NonNull
  public final View dividerTop;
  @NonNull
  public final View subView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final TextView tvCache;
  @NonNull
  public final AppCompatTextView tvSubDelete;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final AppCompatTextView tvLogoutButton;
  @NonNull
  public final TextView tvQq;
  @NonNull
  public final AppCompatTextView tvVersionLabel;
  @NonNull
  public final TextView tvVersion;
  @NonNull
  public final TextView tvWechat;
  @NonNull
  public final View dividerLast;

  public LayoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTitle, AppCompatTextView tvAccount, AppCompatTextView tvPassword,
      AppCompatTextView tvPrivacy, AppCompatTextView tvAbout, AppCompatTextView tvFeedback,
      AppCompatTextView tvHelp, AppCompatTextView tvNotifySwitch, AppCompatTextView tvSubAccount,
      AppCompatTextView tvSubPassword, TextView tvSubPrivacy, AppCompatTextView tvSubAbout,
      AppCompatTextView tvSubFeedback, TextView tvSubHelp, AppCompatTextView tvSubNotify,
      AppCompatTextView tvSubClear, AppCompatTextView tvSubUpdate, AppCompatTextView tvSubLogout,
      ConstraintLayout layoutAccount, ConstraintLayout layoutCache, View dividerTop,
      View subView, Toolbar toolbar, TextView toolbarTitle, TextView tvCache,
      AppCompatTextView tvSubDelete, TextView tvDelete, AppCompatTextView tvLogoutButton,
      TextView tvQq, AppCompatTextView tvVersionLabel, TextView tvVersion, TextView tvWechat,
      View dividerLast) {
    // The local field count tells the base class how many observable objects this binding may
    // watch; LayoutSettingBindingImpl passes 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvAccount = tvAccount;
    this.tvPassword = tvPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvNotifySwitch = tvNotifySwitch;
    this.tvSubAccount = tvSubAccount;
    this.tvSubPassword = tvSubPassword;
    this.tvSubPrivacy = tvSubPrivacy;
    this.tvSubAbout = tvSubAbout;
    this.tvSubFeedback = tvSubFeedback;
    this.tvSubHelp = tvSubHelp;
    this.tvSubNotify = tvSubNotify;
    this.tvSubClear = tvSubClear;
    this.tvSubUpdate = tvSubUpdate;
    this.tvSubLogout = tvSubLogout;
    this.layoutAccount = layoutAccount;
    this.layoutCache = layoutCache;
    this.dividerTop = dividerTop;
    this.subView = subView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCache = tvCache;
    this.tvSubDelete = tvSubDelete;
    this.tvDelete = tvDelete;
    this.tvLogoutButton = tvLogoutButton;
    this.tvQq = tvQq;
    this.tvVersionLabel = tvVersionLabel;
    this.tvVersion = tvVersion;
    this.tvWechat = tvWechat;
    this.dividerLast = dividerLast;
  }
}
