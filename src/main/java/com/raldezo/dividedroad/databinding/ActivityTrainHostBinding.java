/*
 * Declares a view holder that takes thirteen views and keeps eleven as final fields. It declares
 * no bindable variable, so its subclass only locates views and never sets listeners or values.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.mvvm.ui.train.view.ViewGoTrainLoading;

/**
 * Holds eleven of the constructor's views as fields. tvNext and ivQuestionRecord are passed in,
 * but only some parameters are kept.
 */
public abstract class ActivityTrainHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView timeBgIcon;

  @NonNull
  public final ImageView ivQuestionRecord;

  @NonNull
  public final ImageView ivWrongList;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewGoTrainLoading loadingView;

  @NonNull
  public final ViewPager2 tvFeedback;

  public ActivityTrainHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, ConstraintLayout clTimer, ConstraintLayout clTitleBar, ImageView ivBack,
      ImageView ivQuestionRecord, ImageView ivTimeBg, ImageView ivWrongList, TextView tvCommit,
      TextView tvNext, TextView tvPageTitle, TextView tvTime, ViewGoTrainLoading vLoading,
      ViewPager2 tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.clTimer = clTimer;
    // timeBgIcon is assigned the ivBack argument, not ivTimeBg. Both ivTimeBg and clTitleBar are
    // accepted and dropped, so they are not reachable through this binding.
    this.timeBgIcon = ivBack;
    this.ivQuestionRecord = ivQuestionRecord;
    this.ivWrongList = ivWrongList;
    this.tvCommit = tvCommit;
    this.tvNext = tvNext;
    this.tvPageTitle = tvPageTitle;
    this.tvTime = tvTime;
    this.loadingView = vLoading;
    // tvFeedback is typed ViewPager2 and receives the pager argument, so callers must treat it as
    // a pager.
    this.tvFeedback = tvFeedback;
  }
}
