/*
 * Declares the abstract binding for the challenge end screen, holding eleven view references for
 * its title, times, hints, answer list, images and buttons. The constructor takes views by
 * position, and its order must match the implementation's casts. appCompatImageView2, guideline9,
 * space2, space3 and tvChallengeDefeat are accepted but not kept.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChallengeEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final AppCompatTextView tvChallengeEndHint;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvChallengeNextHint;

  @NonNull
  public final AppCompatTextView tvSeeAnswer;

  @NonNull
  public final AppCompatTextView tvChallengeSpendTime;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView tvChallengeTime;

  @NonNull
  public final AppCompatTextView tvChallengeTitle;

  public FragmentChallengeEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, Guideline guideline9, AppCompatImageView imageView119,
      AppCompatImageView statusImage, RecyclerView rvAnswers, Space space2, Space space3,
      AppCompatTextView tvAgain, AppCompatTextView tvChallengeDefeat,
      AppCompatTextView tvChallengeEndHint, AppCompatTextView tvChallengeNextHint,
      AppCompatTextView tvChallengeSpendTime, AppCompatTextView tvChallengeTime,
      AppCompatTextView tvChallengeTitle, AppCompatTextView tvNext, AppCompatTextView tvSeeAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgain = tvAgain;
    // The imageView119 argument becomes bgImage; the implementation passes slot 1 here, the view
    // with id iv_back.
    this.bgImage = imageView119;
    this.rvAnswers = rvAnswers;
    this.tvChallengeEndHint = tvChallengeEndHint;
    this.tvNext = tvNext;
    this.tvChallengeNextHint = tvChallengeNextHint;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvChallengeSpendTime = tvChallengeSpendTime;
    // statusImage is slot 2 in the implementation, the view with id iv_challenge_state.
    this.statusImage = statusImage;
    this.tvChallengeTime = tvChallengeTime;
    this.tvChallengeTitle = tvChallengeTitle;
  }
}
