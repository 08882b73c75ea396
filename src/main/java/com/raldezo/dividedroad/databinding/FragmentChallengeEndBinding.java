package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the challenge end layout under clearer names than the layout ids; guideline,
 * spaces, the second image and the defeat text are not kept.
 */
public abstract class FragmentChallengeEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView againText;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final AppCompatTextView endHintText;

  @NonNull
  public final AppCompatTextView fallbackText;

  @NonNull
  public final AppCompatTextView nextHintText;

  @NonNull
  public final AppCompatTextView seeAnswerText;

  @NonNull
  public final AppCompatTextView spendTimeText;

  @NonNull
  public final AppCompatImageView stateImage;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Fields take parameters by meaning, not by position; for example bgImage comes from the third
   * view argument.
   */
  public FragmentChallengeEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, Guideline guideline9, AppCompatImageView imageView119,
      AppCompatImageView ivChallengeState, RecyclerView rvAnswers, Space space2, Space space3,
      AppCompatTextView tvAgain, AppCompatTextView tvChallengeDefeat,
      AppCompatTextView tvChallengeEndHint, AppCompatTextView tvChallengeNextHint,
      AppCompatTextView tvChallengeSpendTime, AppCompatTextView tvChallengeTime,
      AppCompatTextView tvChallengeTitle, AppCompatTextView tvCrow, AppCompatTextView tvSeeAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againText = tvAgain;
    this.bgImage = imageView119;
    this.answerList = rvAnswers;
    this.endHintText = tvChallengeEndHint;
    this.fallbackText = tvCrow;
    this.nextHintText = tvChallengeNextHint;
    this.seeAnswerText = tvSeeAnswer;
    this.spendTimeText = tvChallengeSpendTime;
    this.stateImage = ivChallengeState;
    this.timeText = tvChallengeTime;
    this.titleText = tvChallengeTitle;
  }
}
