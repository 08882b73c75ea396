/*
 * Abstract binding base for a dialog that shows a payment code. It keeps final references to an
 * icon group, an extra icon, the QR image, a radio group of payment choices, and several status,
 * title and action texts. The constructor receives thirteen views in a fixed order from the
 * subclass, and stores nine of them on fields.
 */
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

public abstract class DialogPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final Group iconGroup;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final RadioGroup rbtnGroup;

  @NonNull
  public final AppCompatTextView tvPayMistake;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * The subclass must cast its slots to these types in this same sequence. Reordering the
   * parameters here needs a matching change there, or the casts will fail or assign the wrong
   * views.
   */
  public DialogPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group iconGroup, ImageView iconLeft, ImageView iconRight, ImageView extraIcon,
      AppCompatImageView ivQrcode, RadioButton rbtnAlipay, RadioGroup rbtnGroup,
      RadioButton rbtnWechat, AppCompatTextView tvPayMistake, AppCompatTextView tvStatus,
      AppCompatTextView tvSubmit, TextView tvTitle, AppCompatTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGroup = iconGroup;
    this.extraIcon = extraIcon;
    this.ivQrcode = ivQrcode;
    this.rbtnGroup = rbtnGroup;
    this.tvPayMistake = tvPayMistake;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }
}
