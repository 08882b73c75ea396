/*
 * Declares the view fields and the three bindable variables for the course study item, which
 * ItemCourseStartStudySubBindingImpl fills. The constructor stores the views it is handed in a
 * fixed order. The implementation writes the variables in setVariable and reads them in
 * executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;

public abstract class ItemCourseStartStudySubBinding extends ViewDataBinding {
  /**
   * Visible while the course is not expired and GONE once it is.
   */
  @NonNull
  public final AppCompatTextView learnButton;

  /**
   * The reverse of learnButton: visible only for an expired course.
   */
  @NonNull
  public final AppCompatTextView expiredButton;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View spline1;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView subjectText;

  @NonNull
  public final AppCompatTextView chapterText;

  @NonNull
  public final AppCompatTextView expireText;

  @NonNull
  public final AppCompatTextView learnedChapterText;

  @NonNull
  public final AppCompatTextView chapterNumsText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set through variable id 35, which also registers it as observed local field 0 so its changes
   * trigger rebinds.
   */
  @Bindable
  public CourseStartResponse mCourseStart;

  /**
   * Controls root padding; null is treated as false.
   */
  @Bindable
  public Boolean mFlag;

  /**
   * A single listener shared by every clickable view in the item.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Receives twenty views from the bindings array. nextButton, cardView, coinImage, buttonLayout
   * and switchCourseText are accepted but not kept in fields. The local field count goes straight
   * to ViewDataBinding.
   */
  public ItemCourseStartStudySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView learnButton, AppCompatTextView expiredButton, AppCompatImageView nextButton,
      AppCompatTextView actionText, ConstraintLayout cardView, AppCompatImageView coinImage,
      AppCompatImageView coverImage, RelativeLayout statusLayout, ConstraintLayout contentLayout,
      LinearLayout buttonLayout, ProgressBar progressBar, View spline1, View dividerView,
      AppCompatTextView switchCourseText, AppCompatTextView subjectText,
      AppCompatTextView chapterText, AppCompatTextView expireText, AppCompatTextView learnedChapterText,
      AppCompatTextView chapterNumsText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnButton = learnButton;
    this.expiredButton = expiredButton;
    this.actionText = actionText;
    this.coverImage = coverImage;
    this.statusLayout = statusLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.spline1 = spline1;
    this.dividerView = dividerView;
    this.subjectText = subjectText;
    this.chapterText = chapterText;
    this.expireText = expireText;
    this.learnedChapterText = learnedChapterText;
    this.chapterNumsText = chapterNumsText;
    this.titleText = titleText;
  }
}
