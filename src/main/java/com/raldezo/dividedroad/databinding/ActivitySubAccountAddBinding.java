/*
 * Holds a form screen's views, including account, password, name and phone inputs, role, label and
 * hint texts, an avatar, three row layouts and the submit and cancel controls. It also holds two
 * bindable inputs, a UserModel and a click listener. The views are passed in through the
 * constructor and kept as final fields, while the two inputs stay public and writable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.UserModel;

public abstract class ActivitySubAccountAddBinding extends ViewDataBinding {
  @Bindable
  public UserModel mUserModel;

  /**
   * The listener shared by the form's clickable views; it is bindable in the same way as the user
   * model.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlView1;

  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final RelativeLayout rlView3;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Hands the binding component, root and count of observed fields to the base class, then keeps
   * eighteen of the passed views as final fields. The order of the parameters must match the order
   * the subclass uses when it casts the slots of its bindings array.
   */
  public ActivitySubAccountAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvSave,
      ConstraintLayout clHeader, ConstraintLayout clAvatar, ConstraintLayout clForm,
      ConstraintLayout clFooter, ConstraintLayout clSubmit, ConstraintLayout clRoot,
      AppCompatEditText etAccount, AppCompatEditText etPassword, AppCompatEditText edName,
      AppCompatEditText etPhone, AppCompatTextView tvRole, AppCompatTextView tvLabel,
      AppCompatTextView tvHint, AppCompatImageView ivArrow, AppCompatImageView ivAvatar,
      LinearLayout llContainer, RelativeLayout rlView1, RelativeLayout rlView2,
      RelativeLayout rlView3, AppCompatTextView rlSubmit, TextView tvTip,
      AppCompatTextView rlCancel, AppCompatTextView textView2, AppCompatTextView textView5,
      AppCompatTextView textView6, TextView tvDesc, AppCompatTextView textView8,
      AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.edName = edName;
    this.etPhone = etPhone;
    this.tvRole = tvRole;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.rlView1 = rlView1;
    this.rlView2 = rlView2;
    this.rlView3 = rlView3;
    this.tvSubmit = textView5;
    this.tvTip = tvTip;
    this.tvDesc = tvDesc;
    this.tvCancel = tvCancel;
  }
}
