/*
 * Declares a holder built from sixteen views and one included layout binding, of which nine are
 * kept as fields. The included layout arrives as its own IncludeTrainQuestionBinding, so its views
 * are reached through trainQuestion rather than directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.doreamon.widget.LevelStarView;

public abstract class ActivityTrainQuestionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final ImageView errorTypeIcon;

  @NonNull
  public final ImageView ivErrorAnswerSelect;

  @NonNull
  public final ImageView ivErrorQuestionSelect;

  @NonNull
  public final LevelStarView starView;

  @NonNull
  public final IncludeTrainQuestionBinding trainQuestion;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view111;

  public ActivityTrainQuestionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommit, ConstraintLayout clSubtitle,
      ConstraintLayout clTitleBar, AppCompatEditText etFeedbackContent, ImageView ivBack,
      ImageView ivErrorAnswerSelect, ImageView ivErrorQuestionSelect, LevelStarView levelStarView,
      TextView toolbarTitle, IncludeTrainQuestionBinding trainQuestion,
      AppCompatTextView tvCommit, TextView tvErrorQuestionTitle, TextView tvErrorTypeTitle,
      TextView tvLevelTitle, TextView tvVersion, View view111) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    // errorTypeIcon is set from the ivBack argument, and starView from levelStarView.
    // ivErrorQuestionSelect and ivErrorAnswerSelect are separate image views.
    this.errorTypeIcon = ivBack;
    this.ivErrorAnswerSelect = ivErrorAnswerSelect;
    this.ivErrorQuestionSelect = ivErrorQuestionSelect;
    this.starView = levelStarView;
    this.trainQuestion = trainQuestion;
    this.tvCommit = tvCommit;
    this.tvVersion = tvVersion;
    // The three ConstraintLayouts, toolbarTitle and the three title text views are accepted but
    // dropped, so they are not reachable through this binding.
    this.view111 = view111;
  }
}
