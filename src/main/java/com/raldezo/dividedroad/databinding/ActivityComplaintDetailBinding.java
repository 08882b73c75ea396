/*
 * Declares twenty-one public final view references for one layout: two ConstraintLayouts, two
 * ImageViews, a LinearLayout, a RecyclerView and fifteen TextViews. The protected constructor
 * forwards the component, root and local field count to ViewDataBinding and stores each argument
 * unchanged, so a subclass supplies the views in parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStateDone;

  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * ivBack and backButton are two distinct ImageView fields, each filled from its own constructor
   * argument.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llStateUndone;

  @NonNull
  public final RecyclerView rvUploadImg;

  @NonNull
  public final TextView tvHandlingOpinionText;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvOccurTime;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTargetAccount;

  /**
   * The numbered title fields run 1, 2, 4, 5, 6, 7 with no tvTitle3.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  /**
   * backButton and tvCreateTime use fully qualified types and come after tvTitle7, so they are the
   * last two constructor arguments.
   */
  @NonNull

  public final android.widget.ImageView backButton;

  @NonNull

  public final android.widget.TextView tvCreateTime;

  /**
   * Each of the 21 arguments is stored unchanged in the field of the same name.
   */
  protected ActivityComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStateDone,
      ConstraintLayout clTitleBar,
      ImageView ivBack,
      LinearLayout llStateUndone,
      RecyclerView rvUploadImg,
      TextView tvHandlingOpinionText,
      TextView tvDec,
      TextView tvHandleTime,
      TextView tvOccurTime,
      TextView tvReasonTitle,
      TextView tvState,
      TextView tvTargetAccount,
      TextView tvTitle,
      TextView tvTitle1,
      TextView tvTitle2,
      TextView tvTitle4,
      TextView tvTitle5,
      TextView tvTitle6,
      TextView tvTitle7, android.widget.ImageView backButton, android.widget.TextView tvCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStateDone = clStateDone;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.llStateUndone = llStateUndone;
    this.rvUploadImg = rvUploadImg;
    this.tvHandlingOpinionText = tvHandlingOpinionText;
    this.tvDec = tvDec;
    this.tvHandleTime = tvHandleTime;
    this.tvOccurTime = tvOccurTime;
    this.tvReasonTitle = tvReasonTitle;
    this.tvState = tvState;
    this.tvTargetAccount = tvTargetAccount;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.backButton = backButton;
    this.tvCreateTime = tvCreateTime;
  }
}
