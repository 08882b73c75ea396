/*
 * Gives the exercise result screen typed, non-null handles on twenty-five views. They include a
 * CompletedView, an AppBarLayout, a FrameLayout, two ImageViews, three LinearLayouts, a
 * RecyclerView, a plain View and fifteen TextViews. The subclass casts each view found in the
 * inflated tree and passes all of them, in declaration order, to the protected constructor. Each
 * field is assigned there once and never changed.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExerciseResultBinding extends ViewDataBinding {
  /**
   * The only view type among these fields that comes from the app's own widget package.
   */
  @NonNull
  public final com.raldezo.dividedroad.mvvm.widget.CompletedView accuracyProgress;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivReportIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llReportFail;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed only as View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAgainExe;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeLabel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLearnNext;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvLearnTimeLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLookAnalyze;

  @NonNull
  public final TextView tvQuestionCount;

  /**
   * Despite its name, this field is a TextView, unlike ivReportIcon, which is an ImageView.
   */
  @NonNull
  public final TextView tvReportIcon;

  @NonNull
  public final TextView tvReportStatus;

  /**
   * Arguments are copied into fields in the order they arrive, and the subclass passes slots 1 to
   * 25 in this same order. Because fifteen of the parameters are TextViews, a reordering would
   * still compile but bind the wrong views.
   */
  protected ActivityExerciseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldezo.dividedroad.mvvm.widget.CompletedView accuracyProgress,
      com.google.android.material.appbar.AppBarLayout appBar,
      FrameLayout flClose,
      ImageView ivReportIcon,
      ImageView ivShare,
      LinearLayout llReportFail,
      LinearLayout llTopBg,
      RecyclerView rvContent,
      View statusBarView,
      LinearLayout titleLayout,
      TextView tvAccuracy,
      TextView tvAgainExe,
      TextView tvCourseInfo,
      TextView tvCourseTitle,
      TextView tvCreateTime,
      TextView tvCreateTimeLabel,
      TextView tvFinish,
      TextView tvLearnNext,
      TextView tvLearnTime,
      TextView tvLearnTimeLabel,
      TextView tvLevel,
      TextView tvLookAnalyze,
      TextView tvQuestionCount,
      TextView tvReportIcon,
      TextView tvReportStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyProgress = accuracyProgress;
    this.appBar = appBar;
    this.flClose = flClose;
    this.ivReportIcon = ivReportIcon;
    this.ivShare = ivShare;
    this.llReportFail = llReportFail;
    this.llTopBg = llTopBg;
    this.rvContent = rvContent;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
    this.tvAccuracy = tvAccuracy;
    this.tvAgainExe = tvAgainExe;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvFinish = tvFinish;
    this.tvLearnNext = tvLearnNext;
    this.tvLearnTime = tvLearnTime;
    this.tvLearnTimeLabel = tvLearnTimeLabel;
    this.tvLevel = tvLevel;
    this.tvLookAnalyze = tvLookAnalyze;
    this.tvQuestionCount = tvQuestionCount;
    this.tvReportIcon = tvReportIcon;
    this.tvReportStatus = tvReportStatus;
  }
}
