/*
 * Holds final references to the views of a child account form: edit fields, clear icons, plain
 * View separators, row layouts, a toolbar and several text views. No bindable variables are
 * declared, so the binding has no model or listener to observe. It only gives typed access to
 * views that its constructor receives in a fixed parameter order. Code that uses the form reads
 * and writes these views directly, because nothing here pushes values into them.
 */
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
 * Has no variable setters, so none of these views is updated by the binding itself.
 */
public abstract class ActivityAddChildBinding extends ViewDataBinding {
  /**
   * The account edit fields are numbered 1 to 3. The same numbering is used by the separators and
   * row layouts further down.
   */
  @NonNull
  public final AppCompatEditText etAccount1;

  @NonNull
  public final AppCompatEditText etAccount2;

  @NonNull
  public final AppCompatEditText etAccount3;

  /**
   * Three name edit fields, each with an image view of the matching number under ivClearName.
   */
  @NonNull
  public final AppCompatEditText etName1;

  @NonNull
  public final AppCompatEditText etName2;

  @NonNull
  public final AppCompatEditText etName3;

  /**
   * Only two password fields are kept, each matched by number with an ivClearPwd image view.
   */
  @NonNull
  public final AppCompatEditText etPwd1;

  @NonNull
  public final AppCompatEditText etPwd2;

  @NonNull
  public final AppCompatImageView ivClearName1;

  @NonNull
  public final AppCompatImageView ivClearName2;

  @NonNull
  public final AppCompatImageView ivClearName3;

  @NonNull
  public final AppCompatImageView ivClearPwd1;

  @NonNull
  public final AppCompatImageView ivClearPwd2;

  /**
   * Plain View references with no widget type, numbered in step with the edit fields above.
   */
  @NonNull
  public final View lineAccount1;

  @NonNull
  public final View lineAccount2;

  @NonNull
  public final View lineAccount3;

  @NonNull
  public final View lineName1;

  @NonNull
  public final View lineName2;

  @NonNull
  public final View lineName3;

  @NonNull
  public final View linePwd1;

  @NonNull
  public final View linePwd2;

  /**
   * The row layouts for the three account fields.
   */
  @NonNull
  public final LinearLayout llAccount1;

  @NonNull
  public final LinearLayout llAccount2;

  @NonNull
  public final LinearLayout llAccount3;

  /**
   * The toolbar is exposed as a field, so callers can attach it to the screen themselves.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Text views stored as fields, so their content can be set by the caller.
   */
  @NonNull
  public final AppCompatTextView tvNeedSonNumber;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvSonNumber;

  /**
   * Three more plain View references, numbered 1 to 3.
   */
  @NonNull
  public final View viewSub1;

  @NonNull
  public final View viewSub2;

  @NonNull
  public final View viewSub3;

  /**
   * The parameter order must match the order of the views the subclass passes. Only the parameters
   * assigned below become fields.
   */
  public ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout formLayout, AppCompatEditText etAccount1, AppCompatEditText etAccount2,
      AppCompatEditText etAccount3, AppCompatEditText etName1, AppCompatEditText etName2,
      AppCompatEditText etName3, AppCompatEditText etPwd1, AppCompatEditText etPwd2,
      AppCompatImageView ivClearName1, AppCompatImageView ivClearName2,
      AppCompatImageView ivClearName3, AppCompatImageView ivClearPwd1,
      AppCompatImageView ivClearPwd2, View lineAccount1, View lineAccount2, View lineAccount3,
      View lineName1, View lineName2, View lineName3, View linePwd1,
      View linePwd2, LinearLayout llAccount1, LinearLayout llAccount2, LinearLayout llAccount3,
      LinearLayout remarkRow, LinearLayout birthdayRow, LinearLayout genderRow,
      NestedScrollView scrollView, Toolbar toolbar, AppCompatTextView nameTag,
      AppCompatTextView idCardTag, AppCompatTextView phoneTag, AppCompatTextView emailTag,
      AppCompatTextView addressTag, AppCompatTextView remarkTag, AppCompatTextView birthdayTag,
      AppCompatTextView tvNeedSonNumber, AppCompatTextView tvOk, AppCompatTextView genderTag,
      AppCompatTextView tipText, AppCompatTextView tvSonNumber, View viewSub1,
      View viewSub2, View viewSub3) {
    // The int given to the base class is the number of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount1 = etAccount1;
    this.etAccount2 = etAccount2;
    this.etAccount3 = etAccount3;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.etName3 = etName3;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivClearName1 = ivClearName1;
    this.ivClearName2 = ivClearName2;
    this.ivClearName3 = ivClearName3;
    this.ivClearPwd1 = ivClearPwd1;
    this.ivClearPwd2 = ivClearPwd2;
    this.lineAccount1 = lineAccount1;
    this.lineAccount2 = lineAccount2;
    this.lineAccount3 = lineAccount3;
    this.lineName1 = lineName1;
    this.lineName2 = lineName2;
    this.lineName3 = lineName3;
    this.linePwd1 = linePwd1;
    this.linePwd2 = linePwd2;
    this.llAccount1 = llAccount1;
    this.llAccount2 = llAccount2;
    this.llAccount3 = llAccount3;
    this.toolbar = toolbar;
    this.tvNeedSonNumber = tvNeedSonNumber;
    this.tvOk = tvOk;
    this.tvSonNumber = tvSonNumber;
    this.viewSub1 = viewSub1;
    this.viewSub2 = viewSub2;
    this.viewSub3 = viewSub3;
  }
}
