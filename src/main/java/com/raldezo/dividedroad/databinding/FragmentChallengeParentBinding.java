package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.aac.viewmodel.ChallengeModelNew;

/**
 * Holds the challenge parent views and view model; the fragment menu view is kept under the name
 * spView.
 */
public abstract class FragmentChallengeParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAnswerSheet;

  @NonNull
  public final AppCompatTextView tvChallengeFeedback;

  @NonNull
  public final AppCompatTextView tvChallengeTime;

  @NonNull
  public final ViewPager2 vpChallenge;

  @NonNull
  public final View spView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ChallengeModelNew mViewModel;

  /**
   * spView is the spView argument; parameter order must match the casts in the
   * implementation.
   */
  public FragmentChallengeParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spView, Toolbar toolbar, AppCompatTextView tvAnswerSheet,
      AppCompatTextView tvChallengeFeedback, AppCompatTextView tvChallengeTime, ViewPager2 vpChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spView = spView;
    this.toolbar = toolbar;
    this.tvAnswerSheet = tvAnswerSheet;
    this.tvChallengeFeedback = tvChallengeFeedback;
    this.tvChallengeTime = tvChallengeTime;
    this.vpChallenge = vpChallenge;
  }
}
