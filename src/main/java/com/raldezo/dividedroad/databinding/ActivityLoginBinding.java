/*
 * Abstract binding for the login layout: it keeps thirteen of the fifteen views it is given in
 * final fields and declares the two bindable variables, a click listener and a LoginModel, that
 * its subclass sets and reads while binding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView sendCaptchaView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView subButton;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final EditText inviteInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Set by setVariable with id 101; executeBindings attaches it to the send-captcha and submit
   * buttons.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Set by setVariable with id 35; when it is null the subclass reads no model values, so the next
   * pass binds null strings and false flags, and text edits are not stored anywhere.
   */
  @Bindable
  public LoginModel mLoginModel;

  /**
   * mainLayout and main arrive here but are stored in no field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, ImageView backButton, TextView sendCaptchaView,
          TextView submitButton, TextView registerButton, TextView subButton,
      EditText accountInput, EditText captchaInput, EditText inviteInput, EditText passwordInput,
      EditText phoneInput, FrameLayout loginContainer, LinearLayout mainLayout, LinearLayout main,
          TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.sendCaptchaView = sendCaptchaView;
    this.submitButton = submitButton;
    this.registerButton = registerButton;
    this.subButton = subButton;
    this.accountInput = accountInput;
    this.captchaInput = captchaInput;
    this.inviteInput = inviteInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.loginContainer = loginContainer;
    this.titleText = titleText;
  }
}
