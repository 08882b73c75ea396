/*
 * Exposes the views of the exercise answer layout: a RecyclerView for question options and text
 * views for course, paging and question details. A subclass passes them in through the protected
 * constructor, which copies each into the final field of the same name.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExerciseAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuestionOption;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvPageSize;

  @NonNull
  public final TextView tvQuestionLevel;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvShowImgTip;

  @NonNull
  public final TextView tvShowVideoTip;

  /**
   * Declared after the other text views and passed as the last constructor argument; it is the
   * same TextView type, written with its full package name.
   */
  @NonNull

  public final android.widget.TextView tvQuestionContent;

  /**
   * The argument order must match the assignments below: the option list first, then ten text
   * views with tvQuestionContent last. Swapping two TextView arguments would still compile but
   * bind the wrong views.
   */
  protected FragmentExerciseAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvQuestionOption,
      TextView tvCourseInfo,
      TextView tvCourseTitle,
      TextView tvPageIndex,
      TextView tvPageSize,
      TextView tvQuestionLevel,
      TextView tvQuestionTitle,
      TextView tvQuestionType,
      TextView tvShowImgTip,
      TextView tvShowVideoTip, android.widget.TextView tvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestionOption = rvQuestionOption;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPageIndex = tvPageIndex;
    this.tvPageSize = tvPageSize;
    this.tvQuestionLevel = tvQuestionLevel;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionType = tvQuestionType;
    this.tvShowImgTip = tvShowImgTip;
    this.tvShowVideoTip = tvShowVideoTip;
    this.tvQuestionContent = tvQuestionContent;
  }
}
