/*
 * Declares the profile screen's editable and clickable views plus two bindable variables, a click
 * handler and a UserModel. The implementation reads both variables when it binds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.UserModel;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etMineLocation;

  @NonNull
  public final AppCompatTextView etMineBir;

  @NonNull
  public final AppCompatTextView etMineGrade;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatTextView etMineSex;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Set through setVariable in the implementation and applied as the click listener of the
   * address, birthday, grade, gender and submit views.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Once set, the implementation observes it as local field 0. Its getters fill the text views,
   * and the inverse listeners write edits back into it.
   */
  @Bindable
  public UserModel mModel;

  /**
   * Receives twenty-three views but keeps eight. tvUpdateUserInfo is stored as tvSubmit, while the
   * seven csl* containers, mineTitle and the label text views are dropped.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslMineBir, ConstraintLayout cslMineGrade, ConstraintLayout cslMineHead,
      ConstraintLayout cslMineLocation, ConstraintLayout cslMineNiecknaem,
      ConstraintLayout cslMineScl, ConstraintLayout cslMineSex, AppCompatTextView etMineLocation,
      AppCompatTextView etMineBir, AppCompatTextView etMineGrade, EditText etName,
      AppCompatTextView etMineSex, AppCompatImageView ivBack, AppCompatImageView ivAvatar,
      ConstraintLayout mineTitle, AppCompatTextView tvArea, AppCompatTextView tvBir,
      AppCompatTextView tvGrade, AppCompatTextView tvMine, AppCompatTextView tvMineStatus,
      AppCompatTextView tvSchool, AppCompatTextView tvSex, AppCompatTextView tvUpdateUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMineLocation = etMineLocation;
    this.etMineBir = etMineBir;
    this.etMineGrade = etMineGrade;
    this.etName = etName;
    this.etMineSex = etMineSex;
    this.ivBack = ivBack;
    this.ivAvatar = ivAvatar;
    this.tvSubmit = tvUpdateUserInfo;
  }
}
