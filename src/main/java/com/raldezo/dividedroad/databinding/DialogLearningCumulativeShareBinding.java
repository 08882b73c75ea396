/*
 * Holds final references to twenty-two views of the dialog_learning_cumulative_share layout: a
 * ConstraintLayout, a ShapeableImageView, an ImageView and nineteen TextViews. Most of the
 * TextViews come in name pairs where one field carries a Title suffix. The constructor stores each
 * argument in the field of the same name, and bind attaches a binding to a view already inflated
 * from that layout. No variables are declared here.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogLearningCumulativeShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * ShapeableImageView is the Material Components image view that can clip its content to a shape
   * set in the layout.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAchievementCount;

  @NonNull
  public final TextView tvAchievementCountTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDressCount;

  @NonNull
  public final TextView tvDressCountTitle;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvJoinTimeTitle;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvLearningTimeTitle;

  @NonNull
  public final TextView tvMostSubject;

  @NonNull
  public final TextView tvMostSubjectTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPracticeTime;

  @NonNull
  public final TextView tvPracticeTimeTitle;

  @NonNull
  public final TextView tvPunchCard;

  @NonNull
  public final TextView tvPunchCardTitle;

  @NonNull
  public final TextView tvStudyDays;

  @NonNull
  public final TextView tvStudyDaysTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must come in this exact order; nineteen of them share the TextView type, so a swap
   * would compile yet wire the wrong view, for example tvDressCount into tvAchievementCount.
   */
  protected DialogLearningCumulativeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ShapeableImageView ivAvatar,
      ImageView ivLogo,
      TextView tvAchievementCount,
      TextView tvAchievementCountTitle,
      TextView tvDateTime,
      TextView tvDressCount,
      TextView tvDressCountTitle,
      TextView tvJoinDays,
      TextView tvJoinTimeTitle,
      TextView tvLearningTime,
      TextView tvLearningTimeTitle,
      TextView tvMostSubject,
      TextView tvMostSubjectTitle,
      TextView tvNickName,
      TextView tvPracticeTime,
      TextView tvPracticeTimeTitle,
      TextView tvPunchCard,
      TextView tvPunchCardTitle,
      TextView tvStudyDays,
      TextView tvStudyDaysTitle,
      TextView tvTitle) {
    // Passes the component, root and local field count up before any field is stored; the fields
    // are final, so each is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.tvAchievementCount = tvAchievementCount;
    this.tvAchievementCountTitle = tvAchievementCountTitle;
    this.tvDateTime = tvDateTime;
    this.tvDressCount = tvDressCount;
    this.tvDressCountTitle = tvDressCountTitle;
    this.tvJoinDays = tvJoinDays;
    this.tvJoinTimeTitle = tvJoinTimeTitle;
    this.tvLearningTime = tvLearningTime;
    this.tvLearningTimeTitle = tvLearningTimeTitle;
    this.tvMostSubject = tvMostSubject;
    this.tvMostSubjectTitle = tvMostSubjectTitle;
    this.tvNickName = tvNickName;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPracticeTimeTitle = tvPracticeTimeTitle;
    this.tvPunchCard = tvPunchCard;
    this.tvPunchCardTitle = tvPunchCardTitle;
    this.tvStudyDays = tvStudyDays;
    this.tvStudyDaysTitle = tvStudyDaysTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches a binding to a view already inflated from dialog_learning_cumulative_share, with a
   * null binding component, and casts the result to this type; the view must come from that
   * layout.
   */
  @NonNull
  public static DialogLearningCumulativeShareBinding bind(@NonNull View view) {
    return (DialogLearningCumulativeShareBinding) ViewDataBinding.bind(null, view, com.raldezo.dividedroad.R.layout.dialog_learning_cumulative_share);
  }
}
