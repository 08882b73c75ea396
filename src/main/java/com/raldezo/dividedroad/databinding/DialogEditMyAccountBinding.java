/*
 * Exposes thirteen views as non-null fields, plus bindable UserModel and click-listener variables
 * that the concrete subclass reads in executeBindings. The subclass takes the views from its
 * bindings array and passes them here in parameter order. ViewDataBinding receives the component,
 * root and observed-field count before the fields are assigned.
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

public abstract class DialogEditMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final ConstraintLayout clEditNickname;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The subclass writes the model's fullAddress into this view and copies the view's text back
   * into the model.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView actionTextOne;

  /**
   * The subclass fills this view with the model's identity string.
   */
  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView actionTextTwo;

  @NonNull
  public final TextView actionTextThree;

  @NonNull
  public final TextView tvTextStatistics;

  @NonNull
  public final TextView titleText;

  /**
   * Registered for change callbacks by the subclass's setVariable; when it is null, the bound text
   * views are set to null text.
   */
  @Bindable
  public UserModel mUserModel;

  /**
   * One listener serves all six clickable views the subclass wires, so it must distinguish them
   * itself.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Positional: each argument must match the slot the subclass casts for it.
   */
  public DialogEditMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headLayout, ConstraintLayout nicknameLayout,
      ConstraintLayout clEditNickname, ConstraintLayout addressLayout, EditText etName,
      ImageView arrowImage, ShapeableImageView avatarImage, TextView tvOk,
      TextView avatarDescText, TextView actionTextOne, TextView tvAreaSelect, TextView titleOneText,
      TextView actionTextTwo, TextView actionTextThree, TextView tvTextStatistics, TextView nicknameDescText,
      TextView titleText, TextView titleTwoText, TextView titleThreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.nicknameLayout = nicknameLayout;
    this.clEditNickname = clEditNickname;
    this.addressLayout = addressLayout;
    this.etName = etName;
    this.avatarImage = avatarImage;
    this.tvOk = tvOk;
    this.actionTextOne = actionTextOne;
    this.tvAreaSelect = tvAreaSelect;
    this.actionTextTwo = actionTextTwo;
    this.actionTextThree = actionTextThree;
    this.tvTextStatistics = tvTextStatistics;
    this.titleText = titleText;
  }
}
