package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the payment QR code dialog views: an icon group, a QR code image, a payment-choice radio
 * group, and status, title, error and update texts.
 */
public abstract class DialogPayCodeBinding extends ViewDataBinding {
  /**
   * This Group is a ConstraintLayout helper, so changing its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group iconGroup;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final AppCompatImageView qrcodeImage;

  @NonNull
  public final RadioGroup payRadioGroup;

  @NonNull
  public final AppCompatTextView mistakeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView payTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView updateText;

  /**
   * The parameters follow the slot order the Impl casts, including views not kept as fields.
   * Reordering them would cast the wrong slots.
   */
  public DialogPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group iconGroup, ImageView iconLeft, ImageView iconRight, ImageView extraIcon,
      AppCompatImageView qrcodeImage, RadioButton rbtnAlipay, RadioGroup payRadioGroup,
      RadioButton rbtnWechat, AppCompatTextView mistakeText, AppCompatTextView statusText,
      AppCompatTextView payTitleText, TextView titleText, AppCompatTextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGroup = iconGroup;
    this.extraIcon = extraIcon;
    this.qrcodeImage = qrcodeImage;
    this.payRadioGroup = payRadioGroup;
    this.mistakeText = mistakeText;
    this.statusText = statusText;
    this.payTitleText = payTitleText;
    this.titleText = titleText;
    this.updateText = updateText;
  }
}
