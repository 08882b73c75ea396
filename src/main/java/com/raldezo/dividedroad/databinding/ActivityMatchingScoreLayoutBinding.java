/*
 * Declares the typed view fields for the matching-score layout. The generated implementation fills
 * them once through the constructor, and the final fields never change afterwards.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchingScoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAnswerDetails;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatImageView ivInviteFriend;

  /**
   * The implementation fills this from the slot whose layout id is R.id.tv_next.
   */
  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScoreInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final View viewPass;

  /**
   * Takes fifteen views but keeps thirteen: bgScoreHead and llButton are passed in and dropped.
   * The parent receives only the binding component, root and local field count. Callers must pass
   * views in exactly this order, since the implementation supplies them by position.
   */
  public ActivityMatchingScoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgScoreHead, AppCompatImageView ivClose,
      LinearLayout llButton, AppCompatTextView tvAnswerDetails, AppCompatTextView tvButton,
      AppCompatImageView ivInviteFriend, AppCompatTextView tvHint, AppCompatTextView tvScore,
      AppCompatTextView tvScoreInfo, AppCompatTextView tvTitle, AppCompatTextView tvTryAgain,
      AppCompatTextView tvAnswer, AppCompatTextView tvCoin, AppCompatTextView tvResult, View viewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAnswerDetails = tvAnswerDetails;
    this.tvButton = tvButton;
    this.ivInviteFriend = ivInviteFriend;
    this.tvHint = tvHint;
    this.tvScore = tvScore;
    this.tvScoreInfo = tvScoreInfo;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
    this.tvAnswer = tvAnswer;
    this.tvCoin = tvCoin;
    this.tvResult = tvResult;
    this.viewPass = viewPass;
  }
}
