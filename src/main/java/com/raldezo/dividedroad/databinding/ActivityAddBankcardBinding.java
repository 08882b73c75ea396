/*
 * Declares the views and bindable variables of a bank card form: seven views as final fields, a
 * click listener and a BankCardModel. The constructor stores the views passed as submitText2 and
 * tvYzm under the fields submitText and captchaText.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.BankCardModel;

public abstract class ActivityAddBankcardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText accountNoEdit;

  @NonNull
  public final AppCompatEditText accountPhoneEdit;

  @NonNull
  public final AppCompatEditText verificationCodeEdit;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView captchaText;

  /**
   * Set through setVariable. It is shared by the click handlers of four views in the subclass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Observed after it is set. Its getters drive the three edit fields, two texts and the enabled
   * state of three views.
   */
  @Bindable
  public BankCardModel mViewModel;

  /**
   * The subclass passes views in this parameter order. The int gives the number of observed
   * objects for the base class.
   */
  public ActivityAddBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout cslTitle, AppCompatEditText accountNoEdit,
      AppCompatEditText accountPhoneEdit, AppCompatEditText verificationCodeEdit,
      AppCompatImageView clearIcon, AppCompatTextView tvBankcardNumTag,
      AppCompatTextView tvBankcardPhNumTag, AppCompatTextView submitText2,
      AppCompatTextView tvYzm, AppCompatTextView tvYzmTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.accountNoEdit = accountNoEdit;
    this.accountPhoneEdit = accountPhoneEdit;
    this.verificationCodeEdit = verificationCodeEdit;
    this.clearIcon = clearIcon;
    this.submitText = submitText2;
    this.captchaText = tvYzm;
  }
}
