/*
 * Holds final references to nineteen views of the dialog_learning_today_share layout: a
 * ConstraintLayout, a ShapeableImageView, an ImageView and sixteen TextViews. Most TextViews come
 * in pairs of a value field and one with a Title suffix, while tvPracticeDataTitle and
 * tvStudyDataTitle stand alone. The constructor stores each argument in the same-named field, and
 * bind wraps an already inflated view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogLearningTodayShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvExamCountTitle;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvLearningTimeTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPracticeAccuracy;

  @NonNull
  public final TextView tvPracticeAccuracyTitle;

  @NonNull
  public final TextView tvPracticeCount;

  @NonNull
  public final TextView tvPracticeCountTitle;

  @NonNull
  public final TextView tvPracticeDataTitle;

  @NonNull
  public final TextView tvPracticeTime;

  @NonNull
  public final TextView tvPracticeTimeTitle;

  @NonNull
  public final TextView tvStudyDataTitle;

  @NonNull
  public final TextView tvSubjectCount;

  @NonNull
  public final TextView tvSubjectCountTitle;

  /**
   * Order matters: the sixteen TextView arguments are interchangeable to the compiler, so a caller
   * that swaps, say, tvPracticeCount and tvPracticeAccuracy gets the wrong view in each field
   * without any error.
   */
  protected DialogLearningTodayShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ShapeableImageView ivAvatar,
      ImageView ivLogo,
      TextView tvDateTime,
      TextView tvExamCount,
      TextView tvExamCountTitle,
      TextView tvLearningTime,
      TextView tvLearningTimeTitle,
      TextView tvNickName,
      TextView tvPracticeAccuracy,
      TextView tvPracticeAccuracyTitle,
      TextView tvPracticeCount,
      TextView tvPracticeCountTitle,
      TextView tvPracticeDataTitle,
      TextView tvPracticeTime,
      TextView tvPracticeTimeTitle,
      TextView tvStudyDataTitle,
      TextView tvSubjectCount,
      TextView tvSubjectCountTitle) {
    // The base class gets the component, root and local field count before the final fields are
    // set; nothing here reads the fields earlier.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.tvDateTime = tvDateTime;
    this.tvExamCount = tvExamCount;
    this.tvExamCountTitle = tvExamCountTitle;
    this.tvLearningTime = tvLearningTime;
    this.tvLearningTimeTitle = tvLearningTimeTitle;
    this.tvNickName = tvNickName;
    this.tvPracticeAccuracy = tvPracticeAccuracy;
    this.tvPracticeAccuracyTitle = tvPracticeAccuracyTitle;
    this.tvPracticeCount = tvPracticeCount;
    this.tvPracticeCountTitle = tvPracticeCountTitle;
    this.tvPracticeDataTitle = tvPracticeDataTitle;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPracticeTimeTitle = tvPracticeTimeTitle;
    this.tvStudyDataTitle = tvStudyDataTitle;
    this.tvSubjectCount = tvSubjectCount;
    this.tvSubjectCountTitle = tvSubjectCountTitle;
  }

  /**
   * Binds a view inflated from dialog_learning_today_share without a binding component and casts
   * the result; use it when inflation happened outside data binding, then read the views from the
   * returned fields.
   */
  @NonNull
  public static DialogLearningTodayShareBinding bind(@NonNull View view) {
    return (DialogLearningTodayShareBinding) ViewDataBinding.bind(null, view, com.raldezo.dividedroad.R.layout.dialog_learning_today_share);
  }
}
