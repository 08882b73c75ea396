package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds views of the add-child form; it has no bindable variables, so it only maps views.
 */
public abstract class ActivityAddChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText idCardEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatEditText addressEdit;

  @NonNull
  public final AppCompatEditText remarkEdit;

  @NonNull
  public final AppCompatEditText birthdayEdit;

  @NonNull
  public final AppCompatEditText genderEdit;

  @NonNull
  public final AppCompatImageView clearNameIcon;

  @NonNull
  public final AppCompatImageView clearIdCardIcon;

  @NonNull
  public final AppCompatImageView clearPhoneIcon;

  @NonNull
  public final AppCompatImageView clearEmailIcon;

  @NonNull
  public final AppCompatImageView clearAddressIcon;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final View idCardDivider;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final View remarkDivider;

  @NonNull
  public final View birthdayDivider;

  @NonNull
  public final View genderDivider;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout idCardRow;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View footerDivider;

  /**
   * Argument order must match what the generated Impl passes; formLayout, scrollView, the tag
   * views, tipText and the remark, birthday and gender rows are accepted but kept in no field.
   */
  public ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout formLayout, AppCompatEditText nameEdit, AppCompatEditText idCardEdit,
      AppCompatEditText phoneEdit, AppCompatEditText emailEdit, AppCompatEditText addressEdit,
      AppCompatEditText remarkEdit, AppCompatEditText birthdayEdit, AppCompatEditText genderEdit,
      AppCompatImageView clearNameIcon, AppCompatImageView clearIdCardIcon,
      AppCompatImageView clearPhoneIcon, AppCompatImageView clearEmailIcon,
      AppCompatImageView clearAddressIcon, View nameDivider, View idCardDivider, View phoneDivider,
      View emailDivider, View addressDivider, View remarkDivider, View birthdayDivider,
      View genderDivider, LinearLayout nameRow, LinearLayout idCardRow, LinearLayout phoneRow,
      LinearLayout remarkRow, LinearLayout birthdayRow, LinearLayout genderRow,
      NestedScrollView scrollView, Toolbar toolbar, AppCompatTextView nameTag,
      AppCompatTextView idCardTag, AppCompatTextView phoneTag, AppCompatTextView emailTag,
      AppCompatTextView addressTag, AppCompatTextView remarkTag, AppCompatTextView birthdayTag,
      AppCompatTextView submitText, AppCompatTextView cancelText, AppCompatTextView genderTag,
      AppCompatTextView tipText, AppCompatTextView titleText, View sectionDivider,
      View bottomDivider, View footerDivider) {
    // Every field is final and is set only here, in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.idCardEdit = idCardEdit;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
    this.addressEdit = addressEdit;
    this.remarkEdit = remarkEdit;
    this.birthdayEdit = birthdayEdit;
    this.genderEdit = genderEdit;
    this.clearNameIcon = clearNameIcon;
    this.clearIdCardIcon = clearIdCardIcon;
    this.clearPhoneIcon = clearPhoneIcon;
    this.clearEmailIcon = clearEmailIcon;
    this.clearAddressIcon = clearAddressIcon;
    this.nameDivider = nameDivider;
    this.idCardDivider = idCardDivider;
    this.phoneDivider = phoneDivider;
    this.emailDivider = emailDivider;
    this.addressDivider = addressDivider;
    this.remarkDivider = remarkDivider;
    this.birthdayDivider = birthdayDivider;
    this.genderDivider = genderDivider;
    this.nameRow = nameRow;
    this.idCardRow = idCardRow;
    this.phoneRow = phoneRow;
    this.toolbar = toolbar;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.sectionDivider = sectionDivider;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
  }
}
