package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class HeadPointsSchemeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout showVideoLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout veryHeightLayout;

  @NonNull
  public final Group group;


  @NonNull
  public final ProgressBar progressBar;


  @NonNull
  public final AppCompatTextView learnRateText;

  @NonNull
  public final AppCompatTextView learnStatusText;

  @NonNull
  public final AppCompatTextView targetText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView nextLevelText;

  @NonNull
  public final AppCompatTextView nextVeryLevelText;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView testAgainText;

  @NonNull
  public final AppCompatTextView totalRateText;

  @NonNull
  public final AppCompatTextView totalVideoSizeText;

  @NonNull
  public final View lineView;



  /**
   * Only the views stored as fields are exposed. barrier, the card layouts, arrowImage and several
   * text and layout views are passed in and then dropped.
   */
  public HeadPointsSchemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout cardOneLayout, ConstraintLayout cardTwoLayout,
      ConstraintLayout cardThreeLayout, ConstraintLayout showVideoLayout,
      AppCompatImageView arrowImage, LinearLayout moreLayout, LinearLayout nextTagLayout,
      LinearLayout progressLayout, LinearLayout tagLayout, LinearLayout veryHeightLayout,
      Group group, ProgressBar progressBar, AppCompatTextView knowVideoText,
      AppCompatTextView learnProgressText, AppCompatTextView learnRateText,
      AppCompatTextView learnStatusText, AppCompatTextView targetText,
      AppCompatTextView tagText, AppCompatTextView nextLevelText,
      AppCompatTextView nextVeryLevelText, AppCompatTextView rateText,
      AppCompatTextView targetTitleText, AppCompatTextView testAgainText,
      AppCompatTextView totalRateText, AppCompatTextView totalVideoSizeText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showVideoLayout = showVideoLayout;
    this.moreLayout = moreLayout;
    this.veryHeightLayout = veryHeightLayout;
    this.group = group;
    this.progressBar = progressBar;
    this.learnRateText = learnRateText;
    this.learnStatusText = learnStatusText;
    this.targetText = targetText;
    this.tagText = tagText;
    this.nextLevelText = nextLevelText;
    this.nextVeryLevelText = nextVeryLevelText;
    this.rateText = rateText;
    this.testAgainText = testAgainText;
    this.totalRateText = totalRateText;
    this.totalVideoSizeText = totalVideoSizeText;
    this.lineView = lineView;
  }
}
