package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.raldezo.dividedroad.R;

/**
 * Binding base for the new login layout. Several views are stored under names other than their
 * constructor parameters.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final MaterialCheckBox autoLoginCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText accountEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView clearAccountIcon;

  @NonNull
  public final AppCompatImageView togglePasswordIcon;

  @NonNull
  public final AppCompatImageView subBackIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout socialLoginLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final AppCompatTextView etRecord;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView otherLoginText;

  @NonNull
  public final AppCompatTextView phoneHintText;

  @NonNull
  public final AppCompatTextView sendCodeText;

  @NonNull
  public final AppCompatTextView switchModeText;

  @NonNull
  public final View fragment;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView subAccountEntryText;

  public ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox agreeCheckBox, AppCompatCheckBox rememberCheckBox,
      MaterialCheckBox autoLoginCheckBox, ConstraintLayout rootLayout,
      AppCompatEditText accountEdit, AppCompatEditText passwordEdit, FrameLayout close,
      AppCompatImageView flush, AppCompatImageView ivTogglePassword,
      AppCompatImageView subBackIcon, AppCompatImageView ivBackIcon, View topDivider, View bottomDivider,
      LinearLayout extra, LinearLayout socialLoginLayout, AppCompatTextView titleText,
      AppCompatTextView tvAgreeHint, AppCompatTextView forgotPasswordText,
      AppCompatTextView etRecord, AppCompatTextView loginButton, AppCompatTextView tvExtra,
      AppCompatTextView tvPassword, AppCompatTextView tvPhoneUnregister, AppCompatTextView otherLoginText,
      AppCompatTextView phoneHintText, AppCompatTextView tvShopVip,
      AppCompatTextView tvSms, View fragment, AppCompatTextView tvSubLogin,
      TextView tvExtra2, TextView tvExtra3, AppCompatTextView tvWechat) {
    // Each field is the view its use in LoginActivity_New implies. close, extra, flush, tvExtra,
    // tvShopVip, tvSms, tvExtra2, tvExtra3 and tvWechat are kept in no field; the get-code and
    // clear-account views are not among the arguments, so they are looked up by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.rememberCheckBox = rememberCheckBox;
    this.autoLoginCheckBox = autoLoginCheckBox;
    this.rootLayout = rootLayout;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    // The clear icon (iv_close_text) shows while the account has text; ivTogglePassword is kept
    // as togglePasswordIcon.
    this.clearAccountIcon = _root.findViewById(R.id.iv_close_text);
    this.togglePasswordIcon = ivTogglePassword;
    // subBackIcon holds the view passed as subBackIcon, while backIcon holds ivBackIcon; mixing them up
    // swaps the two icons.
    this.subBackIcon = subBackIcon;
    this.backIcon = ivBackIcon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.socialLoginLayout = socialLoginLayout;
    this.titleText = titleText;
    // The code-login subtitle under the title (tv_code_subtitle) is not among the arguments, so it
    // is looked up by id.
    this.subtitleText = _root.findViewById(R.id.tv_code_subtitle);
    this.forgotPasswordText = forgotPasswordText;
    this.etRecord = etRecord;
    this.loginButton = loginButton;
    this.tvPassword = tvPassword;
    this.otherLoginText = otherLoginText;
    this.phoneHintText = phoneHintText;
    // The countdown and its disabled state belong on 获取验证码 (tv_get_code), not on 店铺VIP登录.
    this.sendCodeText = _root.findViewById(R.id.tv_get_code);
    // 手机号未注册？验证码登录 shows in password login only, as the code switches it.
    this.switchModeText = tvPhoneUnregister;
    this.fragment = fragment;
    // The agreement hint (tv_agree_hint) by the agreement box, shown after an unticked tap.
    this.errorText = tvAgreeHint;
    this.subAccountEntryText = tvSubLogin;
  }
}
