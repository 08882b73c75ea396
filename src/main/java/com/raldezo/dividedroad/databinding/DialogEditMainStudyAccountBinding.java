package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.aac.viewmodel.UserModel;

public abstract class DialogEditMainStudyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final ConstraintLayout editNicknameLayout;

  @NonNull
  public final ConstraintLayout schoolLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final EditText schoolInput;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView fullAddressText;

  @NonNull
  public final TextView actionTextOne;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView gradeNameText;

  @NonNull
  public final TextView actionTextTwo;

  @NonNull
  public final TextView actionTextThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public UserModel mUserModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The parameter order must match the Impl's cast list index by index. A mismatch shows up only
   * as a ClassCastException or a wrong view at runtime.
   */
  public DialogEditMainStudyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout avatarLayout, ConstraintLayout nicknameLayout,
      ConstraintLayout editNicknameLayout, ConstraintLayout schoolLayout,
      ConstraintLayout genderLayout, EditText nicknameInput, EditText schoolInput,
      ImageView arrowImage, ShapeableImageView avatarImage, TextView fullAddressText,
      TextView avatarDescText, TextView actionTextOne, TextView genderText, TextView gradeNameText,
      TextView nicknameDescText, TextView actionTextTwo, TextView actionTextThree, TextView titleText,
      TextView titleOneText, TextView subtitleText, TextView titleTwoText, TextView titleThreeText,
      TextView titleFourText, TextView titleFiveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.nicknameLayout = nicknameLayout;
    this.editNicknameLayout = editNicknameLayout;
    this.schoolLayout = schoolLayout;
    this.genderLayout = genderLayout;
    this.nicknameInput = nicknameInput;
    this.schoolInput = schoolInput;
    this.avatarImage = avatarImage;
    this.fullAddressText = fullAddressText;
    this.actionTextOne = actionTextOne;
    this.genderText = genderText;
    this.gradeNameText = gradeNameText;
    this.actionTextTwo = actionTextTwo;
    this.actionTextThree = actionTextThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
