/*
 * Declares the abstract binding for the answer feedback layout: it keeps final references to
 * fourteen of the layout's views and a bindable click listener that the implementation fills in
 * and applies. The constructor takes the binding component, root and local field count for
 * ViewDataBinding, then a long run of views by position; arguments such as actionImage, llStage,
 * tvAnswer and the video views are accepted and dropped. Writing mClickListener directly marks
 * nothing dirty, so views change only when it arrives through setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ExpandRecycleview;

public abstract class FragmentAnswerLayoutFeekBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final ConstraintLayout clDeails;

  @NonNull
  public final ConstraintLayout clFeekbackFooter;

  @NonNull
  public final ConstraintLayout clFeekbackHead;

  @NonNull
  public final AppCompatEditText etFeekBack;

  @NonNull
  public final View line;

  @NonNull
  public final ExpandRecycleview recyclerview;

  @NonNull
  public final RelativeLayout rlInnerRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCommitFeekback;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final AppCompatTextView tvQuestionType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stored by setVariable with id 101, which also sets a dirty bit; executeBindings then puts it
   * on ivQuestion.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments are matched by position, so this parameter order must agree with the order of the
   * casts the implementation passes; swapping two views of the same type would compile and bind
   * the wrong view.
   */
  public FragmentAnswerLayoutFeekBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeails, ConstraintLayout clFeekbackFooter,
      ConstraintLayout clFeekbackHead, AppCompatEditText etFeekBack, AppCompatImageView actionImage,
      AppCompatImageView ivQuestion, View line, LinearLayout llStage, LinearLayout llVideo,
      LinearLayout llVideo2, ExpandRecycleview recyclerview, RelativeLayout rlInnerRv,
      Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvAnswer,
      AppCompatTextView tvAnswerHelp, AppCompatTextView tvCommitFeekback,
      AppCompatTextView tvFeekback, AppCompatTextView tvHelpDesc, AppCompatTextView tvKnow,
      AppCompatTextView tvKnowledgeVideo, AppCompatTextView tvQuestionTitle,
      AppCompatTextView tvQuestionType, AppCompatTextView tvReturnStatus,
      AppCompatTextView tvStudenyKnow, AppCompatTextView tvStudyHint, AppCompatTextView tvTitle,
      AppCompatTextView tvVideoName, AppCompatTextView tvVideoTime, View viewLine) {
    // The base class records the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.clDeails = clDeails;
    this.clFeekbackFooter = clFeekbackFooter;
    this.clFeekbackHead = clFeekbackHead;
    this.etFeekBack = etFeekBack;
    this.line = line;
    this.recyclerview = recyclerview;
    this.rlInnerRv = rlInnerRv;
    this.toolbar = toolbar;
    this.tvCommitFeekback = tvCommitFeekback;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionType = tvQuestionType;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }
}
