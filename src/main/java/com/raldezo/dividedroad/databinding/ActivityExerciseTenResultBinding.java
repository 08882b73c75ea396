/*
 * Gives a second exercise result layout typed, non-null handles on twenty-three views. They are an
 * AppBarLayout, a ConstraintLayout, three ImageViews, two LinearLayouts, a CompletedView, a
 * RecyclerView, a plain View and thirteen TextViews. The subclass resolves them from the inflated
 * tree and passes them, in declaration order, to the protected constructor, which stores each one
 * in a final field once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExerciseTenResultBinding extends ViewDataBinding {
  /**
   * Fields here use fully qualified class names, since the file imports only View, the annotation
   * and ViewDataBinding.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivIntegral;
  @NonNull
  public final android.widget.ImageView ivShare;
  @NonNull
  public final android.widget.LinearLayout llIntegral;
  @NonNull
  public final android.widget.LinearLayout llTitle;
  /**
   * The only view type here that comes from the app's own widget package.
   */
  @NonNull
  public final com.raldezo.dividedroad.mvvm.widget.CompletedView progressAccuracy;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswer;
  /**
   * Typed as a plain View, so callers must cast it for anything beyond View methods.
   */
  @NonNull
  public final android.view.View subView;
  @NonNull
  public final android.widget.TextView tvAccuracy;
  @NonNull
  public final android.widget.TextView tvAgainExe;
  @NonNull
  public final android.widget.TextView tvCourseInfo;
  @NonNull
  public final android.widget.TextView tvCreatTime;
  @NonNull
  public final android.widget.TextView tvCreatTimeHint;
  @NonNull
  public final android.widget.TextView tvCreatTimeInfo;
  @NonNull
  public final android.widget.TextView tvFinish;
  @NonNull
  public final android.widget.TextView tvLookAnalyze;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvTimeHint;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTotal;
  @NonNull
  public final android.widget.TextView tvWinIntegral;
  /**
   * Each argument goes into the field of the same name, and the subclass passes slots 1 to 23 in
   * exactly this order. Thirteen TextView parameters share one type, so swapping any two still
   * compiles but binds fields to the wrong views. The three ImageViews carry the same risk.
   */
  protected ActivityExerciseTenResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.ConstraintLayout clTitle, android.widget.ImageView ivClose, android.widget.ImageView ivIntegral, android.widget.ImageView ivShare, android.widget.LinearLayout llIntegral, android.widget.LinearLayout llTitle, com.raldezo.dividedroad.mvvm.widget.CompletedView progressAccuracy, androidx.recyclerview.widget.RecyclerView rvAnswer, android.view.View subView, android.widget.TextView tvAccuracy, android.widget.TextView tvAgainExe, android.widget.TextView tvCourseInfo, android.widget.TextView tvCreatTime, android.widget.TextView tvCreatTimeHint, android.widget.TextView tvCreatTimeInfo, android.widget.TextView tvFinish, android.widget.TextView tvLookAnalyze, android.widget.TextView tvTime, android.widget.TextView tvTimeHint, android.widget.TextView tvTitle, android.widget.TextView tvTotal, android.widget.TextView tvWinIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivIntegral = ivIntegral;
    this.ivShare = ivShare;
    this.llIntegral = llIntegral;
    this.llTitle = llTitle;
    this.progressAccuracy = progressAccuracy;
    this.rvAnswer = rvAnswer;
    this.subView = subView;
    this.tvAccuracy = tvAccuracy;
    this.tvAgainExe = tvAgainExe;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCreatTime = tvCreatTime;
    this.tvCreatTimeHint = tvCreatTimeHint;
    this.tvCreatTimeInfo = tvCreatTimeInfo;
    this.tvFinish = tvFinish;
    this.tvLookAnalyze = tvLookAnalyze;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvWinIntegral = tvWinIntegral;
  }
}
