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
 * Holds eleven of the constructor's views as fields. tvSave and ivQuestionRecord are passed in,
 * but only some parameters are kept.
 */
public abstract class ActivityTrainHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final ImageView timeBgIcon;

  @NonNull
  public final ImageView questionRecordIcon;

  @NonNull
  public final ImageView wrongListIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final TextView feedbackView;

  @NonNull
  public final ViewGoTrainLoading loadingView;

  @NonNull
  public final ViewPager2 pager;

  public ActivityTrainHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, ConstraintLayout clTimer, ConstraintLayout clTitleBar, ImageView ivBack,
      ImageView ivQuestionRecord, ImageView ivTimeBg, ImageView ivWrongList, TextView tvCommit,
      TextView tvFeedback, TextView tvPageTitle, TextView tvTimer, ViewGoTrainLoading vLoading,
      ViewPager2 vPager) {
    // Each field takes the parameter shown, not the one its name suggests. The mapping must stay
    // in step with the constructor argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = clBtn;
    this.timerLayout = clTimer;
    this.timeBgIcon = ivBack;
    this.questionRecordIcon = ivQuestionRecord;
    this.wrongListIcon = ivWrongList;
    this.titleView = tvCommit;
    this.timerView = tvFeedback;
    this.commitView = tvPageTitle;
    this.feedbackView = tvTimer;
    this.loadingView = vLoading;
    this.pager = vPager;
  }
}
