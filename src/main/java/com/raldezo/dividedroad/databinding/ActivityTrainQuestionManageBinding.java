/*
 * Declares a holder that takes seventeen views and keeps twelve as final fields. Several fields
 * carry a different name from their argument, so callers reach these views only by the field
 * names.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTrainQuestionManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDel;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tabTitleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull

  public final android.widget.TextView tvKeyword;

  @NonNull

  public final android.widget.ImageView ivEdit;

  @NonNull

  public final android.widget.TextView tvDel;

  public ActivityTrainQuestionManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDel, ConstraintLayout clSearch,
      ConstraintLayout flFrag, FrameLayout frag, ImageView ivBack, ImageView ivBatch,
      ImageView ivSearch, ImageView ivFilter, ImageView ivIcon, ImageView ivSelect,
      TextView toolbarTitle, AppCompatTextView tvAdd, TextView tvHasSelNumber, TextView tvSel, android.widget.TextView tvKeyword, android.widget.ImageView ivEdit, android.widget.TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDel = clDel;
    this.clSearch = clSearch;
    // iconView holds ivBack, actionIcon holds ivFilter, tabTitleView holds tvAdd, and subtitleView
    // holds tvHasSelNumber.
    this.iconView = ivBack;
    this.ivSearch = ivSearch;
    this.actionIcon = ivFilter;
    this.ivSelect = ivSelect;
    this.toolbarTitle = toolbarTitle;
    this.tabTitleView = tvAdd;
    this.subtitleView = tvHasSelNumber;
    this.tvKeyword = tvKeyword;
    this.ivEdit = ivEdit;
    // flFrag, frag, ivBatch, ivIcon and tvSel are accepted but not stored, so they are not
    // reachable through this binding.
    this.tvDel = tvDel;
  }
}
