/*
 * Declares the abstract binding for the new challenge question layout. It holds twelve view
 * references plus two bindable values: a click listener and the ChallengeResponseNew being shown.
 * The implementation sets both through setVariable, which marks them dirty, and copies them onto
 * the views in executeBindings. Constructor arguments are positional and several are renamed when
 * stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew;

public abstract class FragmentChallengeNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView analysisText;

  @NonNull
  public final LinearLayout llAnswerAnalysis;

  @NonNull
  public final AppCompatTextView firstButton;

  @NonNull
  public final AppCompatImageView pictureView;

  @NonNull
  public final AppCompatTextView secondButton;

  @NonNull
  public final AppCompatTextView thirdButton;

  @NonNull
  public final AppCompatTextView tvLastQuestion;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final AppCompatTextView tvNextQuestion;

  /**
   * Set by setVariable id 101; executeBindings attaches it to pictureView, the option list and the
   * three buttons.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Set by setVariable id 35, which also registers it as observed local field 0, so notifying all
   * its properties triggers a rebind.
   */
  @Bindable
  public ChallengeResponseNew mChallenge;

  @NonNull
  public final android.widget.ImageView ivTitle;
  @NonNull
  public final android.widget.TextView tvDeleteQuestion;
  /**
   * guideline8 and llBtn are accepted but not stored. tvAnalysis, tvFirstLink, tvSecondLink,
   * tvThirdLink and imageView1 are stored as analysisText, firstButton, secondButton, thirdButton
   * and pictureView.
   */
  public FragmentChallengeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLastQuestion, Guideline guideline8,
      AppCompatImageView imageView1, RelativeLayout layTitle, LinearLayout llAnswerAnalysis,
      LinearLayout llBtn, RecyclerView rvOptions, AppCompatTextView tvAnalysis,
      AppCompatTextView tvFirstLink, AppCompatTextView tvSecondLink, AppCompatTextView tvThirdLink,
      AppCompatTextView tvNextQuestion, android.widget.ImageView ivTitle, android.widget.TextView tvDeleteQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.analysisText = tvAnalysis;
    this.llAnswerAnalysis = llAnswerAnalysis;
    this.firstButton = tvFirstLink;
    this.pictureView = imageView1;
    this.secondButton = tvSecondLink;
    this.thirdButton = tvThirdLink;
    this.tvLastQuestion = tvLastQuestion;
    this.layTitle = layTitle;
    this.tvNextQuestion = tvNextQuestion;
    this.ivTitle = ivTitle;
    this.tvDeleteQuestion = tvDeleteQuestion;
  }
}
