/*
 * Holds the close view, the two text inputs and the submit view of an inflated layout, plus the
 * bindable click handler and FeedBackModel that the subclass applies to them.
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

import com.raldezo.dividedroad.aac.viewmodel.FeedBackModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView submitView;

  @Bindable
  public View.OnClickListener mClickHandler;

  @Bindable
  public FeedBackModel mViewModel;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSubmit, ConstraintLayout cslTitle, AppCompatEditText etMessage,
      AppCompatEditText etPhone, AppCompatImageView ivClose, AppCompatTextView tvBaseTitle,
      AppCompatTextView tvFeedbackTag, AppCompatTextView tvFkPhone) {
    // Eight views are passed in and four are kept under new names: ivClose as closeView, etMessage
    // as contentEdit, etPhone as phoneEdit and btnSubmit as submitView.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = ivClose;
    this.contentEdit = etMessage;
    this.phoneEdit = etPhone;
    this.submitView = btnSubmit;
  }
}
