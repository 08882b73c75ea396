package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps nine of the fourteen constructor views.
 */
public abstract class ActivityTrainQuestionManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView tabTitleView;

  @NonNull
  public final TextView subtitleView;

  public ActivityTrainQuestionManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTitleBar,
      ConstraintLayout flFrag, FrameLayout frag, ImageView ivBack, ImageView ivBatch,
      ImageView ivBatchSel, ImageView ivFilter, ImageView ivIcon, ImageView ivMore,
      TextView toolbarTitle, AppCompatTextView tvAdd, TextView tvHasSelNumber, TextView tvSel) {
    // Fields do not follow parameter names. For example, iconView takes ivBack and tabTitleView
    // takes tvAdd. Keep this mapping when reordering parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.titleBarLayout = clTitleBar;
    this.iconView = ivBack;
    this.backIcon = ivBatchSel;
    this.actionIcon = ivFilter;
    this.moreIcon = ivMore;
    this.titleView = toolbarTitle;
    this.tabTitleView = tvAdd;
    this.subtitleView = tvHasSelNumber;
  }
}
