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

/**
 * Fields take the constructor parameters shown. For example, errorTypeIcon receives ivBack, so the
 * names do not follow the parameter names.
 */
public abstract class ActivityTrainQuestionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final ImageView errorTypeIcon;

  @NonNull
  public final ImageView errorQuestionIcon;

  @NonNull
  public final ImageView errorAnswerIcon;

  @NonNull
  public final LevelStarView starView;

  @NonNull
  public final IncludeTrainQuestionBinding includedQuestion;

  @NonNull
  public final AppCompatTextView commitButton;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final View dividerView;

  public ActivityTrainQuestionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommit, ConstraintLayout clSubtitle,
      ConstraintLayout clTitleBar, AppCompatEditText etFeedbackContent, ImageView ivBack,
      ImageView ivErrorAnswer, ImageView ivErrorQuestion, LevelStarView levelStarView,
      TextView toolbarTitle, IncludeTrainQuestionBinding includedQuestion,
      AppCompatTextView tvCommit, TextView tvErrorQuestionTitle, TextView tvErrorTypeTitle,
      TextView tvLevelTitle, TextView tvVersion, View view111) {
    // This assignment list must follow the parent parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = etFeedbackContent;
    this.errorTypeIcon = ivBack;
    this.errorQuestionIcon = ivErrorAnswer;
    this.errorAnswerIcon = ivErrorQuestion;
    this.starView = levelStarView;
    // The included binding is kept so the outer binding can forward updates, lifecycle and dirty
    // checks to it.
    this.includedQuestion = includedQuestion;
    this.commitButton = tvCommit;
    this.versionView = tvVersion;
    this.dividerView = view111;
  }
}
