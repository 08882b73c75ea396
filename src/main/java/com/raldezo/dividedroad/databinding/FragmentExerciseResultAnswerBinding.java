/*
 * Exposes the views of the exercise result layout. Beyond the answer screen's fields, it adds an
 * included analysis layout, a question image, an error count, a title background and a question
 * header row. A subclass supplies every view once through the protected constructor, which copies
 * each into the final field of the same name.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExerciseResultAnswerBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final InAnswerAnalyzeBinding inAnalyze;

  @NonNull
  public final ImageView ivQuestionImg;

  @NonNull
  public final LinearLayout llTitleBg;

  @NonNull
  public final RecyclerView rvQuestionOption;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvErrorCount;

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
   * Passed after tvShowVideoTip as the second-to-last constructor argument.
   */
  @NonNull

  public final android.widget.TextView tvQuestionContent;

  /**
   * Passed as the final constructor argument, right after tvQuestionContent.
   */
  @NonNull

  public final android.widget.LinearLayout layoutQuestionHeader;

  /**
   * Takes sixteen arguments after _localFieldCount, in the order of the assignments below. Several
   * share a type, so swapping two would compile but bind the wrong views.
   */
  protected FragmentExerciseResultAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InAnswerAnalyzeBinding inAnalyze,
      ImageView ivQuestionImg,
      LinearLayout llTitleBg,
      RecyclerView rvQuestionOption,
      TextView tvCourseInfo,
      TextView tvCourseTitle,
      TextView tvErrorCount,
      TextView tvPageIndex,
      TextView tvPageSize,
      TextView tvQuestionLevel,
      TextView tvQuestionTitle,
      TextView tvQuestionType,
      TextView tvShowImgTip,
      TextView tvShowVideoTip, android.widget.TextView tvQuestionContent, android.widget.LinearLayout layoutQuestionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inAnalyze = inAnalyze;
    this.ivQuestionImg = ivQuestionImg;
    this.llTitleBg = llTitleBg;
    this.rvQuestionOption = rvQuestionOption;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCourseTitle = tvCourseTitle;
    this.tvErrorCount = tvErrorCount;
    this.tvPageIndex = tvPageIndex;
    this.tvPageSize = tvPageSize;
    this.tvQuestionLevel = tvQuestionLevel;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionType = tvQuestionType;
    this.tvShowImgTip = tvShowImgTip;
    this.tvShowVideoTip = tvShowVideoTip;
    this.tvQuestionContent = tvQuestionContent;
    this.layoutQuestionHeader = layoutQuestionHeader;
  }
}
