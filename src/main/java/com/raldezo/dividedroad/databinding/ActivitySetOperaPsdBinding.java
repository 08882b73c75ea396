/*
 * Holds the views and variables of the operation-password form: phone, password and
 * verification-code inputs, a captcha button, a submit button, a back icon and a title. The
 * @Bindable model supplies text and enabled states, and the click listener serves the buttons. The
 * constructor stores seven of its eight views, dropping cslTitle.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.OpModel;

public abstract class ActivitySetOperaPsdBinding extends ViewDataBinding {

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Replace it only through setVariable, which also moves the change observer to the new model.
   * Assigning the field directly leaves the observer on the old one.
   */
  @Bindable
  public OpModel mModel;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvBaseTitle;

  @NonNull
  public final TextView btnCaptcha;

  public ActivitySetOperaPsdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnSubmit, ConstraintLayout cslTitle, AppCompatEditText etPhone, AppCompatEditText etPassword, EditText etVerificationCode, AppCompatImageView ivBack, AppCompatTextView tvBaseTitle, TextView btnCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.tvBaseTitle = tvBaseTitle;
    this.btnCaptcha = btnCaptcha;
  }
}
