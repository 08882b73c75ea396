/*
 * Exposes sixteen of the dialog's views as non-null fields, plus two bindable variables: a
 * UserModel and a click listener. The concrete subclass pushes the model's strings into these
 * views and installs the listener on them. The constructor passes the component, root and
 * observed-field count to ViewDataBinding first, then stores the views it receives by position.
 */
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
  public final ConstraintLayout clEditNickname;

  @NonNull
  public final ConstraintLayout schoolLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText schoolInput;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView gradeNameText;

  @NonNull
  public final TextView actionTextTwo;

  @NonNull
  public final TextView actionTextThree;

  @NonNull
  public final TextView tvTextStatistics;

  @NonNull
  public final TextView subtitleText;

  /**
   * Set through the subclass's setVariable, which also registers it for change callbacks; when it
   * is null, every text view bound to it is set to null text.
   */
  @Bindable
  public UserModel mUserModel;

  /**
   * One instance is installed on every clickable section, so the listener itself must tell the
   * views apart, for example by id.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Each argument lines up with one slot cast in the subclass constructor, so reordering
   * parameters requires the same change there.
   */
  public DialogEditMainStudyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout avatarLayout, ConstraintLayout nicknameLayout,
      ConstraintLayout clEditNickname, ConstraintLayout schoolLayout,
      ConstraintLayout genderLayout, EditText etName, EditText schoolInput,
      ImageView arrowImage, ShapeableImageView ivAvatar, TextView tvAreaSelect,
      TextView avatarDescText, TextView tvCancel, TextView tvGender, TextView gradeNameText,
      TextView nicknameDescText, TextView actionTextTwo, TextView actionTextThree, TextView tvTextStatistics,
      TextView titleOneText, TextView subtitleText, TextView titleTwoText, TextView titleThreeText,
      TextView titleFourText, TextView titleFiveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.nicknameLayout = nicknameLayout;
    this.clEditNickname = clEditNickname;
    this.schoolLayout = schoolLayout;
    this.genderLayout = genderLayout;
    this.etName = etName;
    this.schoolInput = schoolInput;
    this.ivAvatar = ivAvatar;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCancel = tvCancel;
    this.tvGender = tvGender;
    this.gradeNameText = gradeNameText;
    this.actionTextTwo = actionTextTwo;
    this.actionTextThree = actionTextThree;
    this.tvTextStatistics = tvTextStatistics;
    this.subtitleText = subtitleText;
  }
}
