/*
 * Gives the exercise answer screen typed, non-null handles on nine views: a toolbar, two
 * ImageViews, three TextViews, a sliding view, a ViewPager2 and a title TextView. A subclass finds
 * each view in the inflated tree and passes it to the protected constructor, which stores it once
 * in a final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityExerciseAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final com.raldezo.dividedroad.mvvm.ui.exercise.view.ViewExerciseSliding vSliding;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull

  public final android.widget.TextView toolbarTitle;

  /**
   * Each argument is stored as given, so the order must match the casts in the subclass. Swapping
   * two of the TextView arguments would still compile but point fields at the wrong views.
   */
  protected ActivityExerciseAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnswerCard,
      ImageView ivCollect,
      Toolbar toolbar,
      TextView tvAnalyze,
      TextView tvBtn,
      TextView tvDraft,
      com.raldezo.dividedroad.mvvm.ui.exercise.view.ViewExerciseSliding vSliding,
      ViewPager2 vpContent, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswerCard = ivAnswerCard;
    this.ivCollect = ivCollect;
    this.toolbar = toolbar;
    this.tvAnalyze = tvAnalyze;
    this.tvBtn = tvBtn;
    this.tvDraft = tvDraft;
    this.vSliding = vSliding;
    this.vpContent = vpContent;
    this.toolbarTitle = toolbarTitle;
  }
}
