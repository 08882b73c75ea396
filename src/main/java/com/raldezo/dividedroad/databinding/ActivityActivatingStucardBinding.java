/*
 * Declares the views and bindable variables of the study card activation screen. Four views are
 * kept as final fields, alongside a click listener and a StudyCardModel that the subclass stores
 * and binds.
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

import com.raldezo.dividedroad.aac.viewmodel.StudyCardModel;

public abstract class ActivityActivatingStucardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText serialNumEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView clearIcon;

  /**
   * Written by setVariable. A change to it rebinds the click handlers of titleText and clearIcon.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Observed once it is set, so its change notifications refresh both edit fields and the enabled
   * state of the title text.
   */
  @Bindable
  public StudyCardModel mStudyCardModel;

  /**
   * Views arrive in this parameter order from the subclass. The int is the number of observed
   * objects.
   */
  public ActivityActivatingStucardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, ConstraintLayout cslActiviting,
      AppCompatEditText serialNumEdit, AppCompatEditText passwordEdit,
      AppCompatImageView clearIcon, AppCompatTextView tvBaseTitle,
      AppCompatTextView tvPsdTag, AppCompatTextView tvSerialNumTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.serialNumEdit = serialNumEdit;
    this.passwordEdit = passwordEdit;
    this.clearIcon = clearIcon;
  }
}
