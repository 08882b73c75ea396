/*
 * Holds final references to views of a header layout and declares no bindable variables, so
 * callers fill these views directly. The constructor takes every view the layout hands over, keeps
 * seventeen of them and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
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
  public final ConstraintLayout clShowVideo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llVeryHeight;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group mGroup;


  @NonNull
  public final ProgressBar pgRate;


  @NonNull
  public final AppCompatTextView tvLearnRata;

  @NonNull
  public final AppCompatTextView tvLearnStatus;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNextLevel;

  @NonNull
  public final AppCompatTextView tvNextVeryLevel;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvLevelGradle;

  @NonNull
  public final AppCompatTextView tvTotalRata;

  @NonNull
  public final AppCompatTextView tvTotalVideoSize;

  @NonNull
  public final View viewLine;



  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView targetTitleText;

  /**
   * Parameter order must match the casts in the subclass. The barrier, the card layouts,
   * arrowImage, the tag and progress layouts, knowVideoText and learnProgressText are accepted but
   * not stored.
   */
  public HeadPointsSchemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout cardOneLayout, ConstraintLayout cardTwoLayout,
      ConstraintLayout cardThreeLayout, ConstraintLayout clShowVideo,
      AppCompatImageView arrowImage, LinearLayout llMore, LinearLayout nextTagLayout,
      LinearLayout progressLayout, LinearLayout tagLayout, LinearLayout llVeryHeight,
      Group mGroup, ProgressBar pgRate, AppCompatTextView knowVideoText,
      AppCompatTextView learnProgressText, AppCompatTextView tvLearnRata,
      AppCompatTextView tvLearnStatus, AppCompatTextView tvTarget,
      AppCompatTextView tvLevel, AppCompatTextView tvNextLevel,
      AppCompatTextView tvNextVeryLevel, AppCompatTextView tvRate,
      AppCompatTextView targetTitleText, AppCompatTextView tvLevelGradle,
      AppCompatTextView tvTotalRata, AppCompatTextView tvTotalVideoSize,
      View viewLine) {
    // Must run before the fields are set; with no bindable variables, the subclass passes 0 local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.targetTitleText = targetTitleText;
    this.clShowVideo = clShowVideo;
    this.llMore = llMore;
    this.llVeryHeight = llVeryHeight;
    this.mGroup = mGroup;
    this.pgRate = pgRate;
    this.tvLearnRata = tvLearnRata;
    this.tvLearnStatus = tvLearnStatus;
    this.tvTarget = tvTarget;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvNextVeryLevel = tvNextVeryLevel;
    this.tvRate = tvRate;
    this.tvLevelGradle = tvLevelGradle;
    this.tvTotalRata = tvTotalRata;
    this.tvTotalVideoSize = tvTotalVideoSize;
    this.viewLine = viewLine;
  }
}
