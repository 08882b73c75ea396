package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 赠送详情
 */
public abstract class ActivityGivenCouponHistoryDetailBinding extends ViewDataBinding {
  /**
   * Only views the screen uses later are stored as fields; the barrier, scroll view, third label
   * and recall hint text are accepted but not kept.
   */
  @NonNull
  public final LinearLayout recallHintLayout;

  /**
   * Holds the list of coupons shown in the detail.
   */
  @NonNull
  public final RecyclerView couponList;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final TextView detailLabelOne;
  @NonNull
  public final TextView detailLabelTwo;

  @NonNull
  public final AppCompatTextView recallAllButton;

  @NonNull
  public final AppCompatTextView recallNumberText;

  @NonNull
  public final TextView receiverPhoneText;

  @NonNull
  public final TextView receiverPhoneHint;

  @NonNull
  public final TextView senderPhoneText;

  @NonNull
  public final TextView senderPhoneHint;

  @NonNull
  public final TextView amountTextOne;

  @NonNull
  public final TextView amountTextTwo;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * Argument order is fixed by the Impl subclass, which passes views positionally; reordering
   * these parameters silently swaps the views.
   */
  public ActivityGivenCouponHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLeft, LinearLayout recallHintLayout, RecyclerView couponList,
      NestedScrollView scrollView, Toolbar toolbar, TextView toolbarTitle,
      TextView detailLabelOne, TextView detailLabelTwo,
      TextView detailLabelThree, AppCompatTextView recallHintText,
      AppCompatTextView recallAllButton, AppCompatTextView recallNumberText,
      TextView receiverPhoneText, TextView receiverPhoneHint, TextView senderPhoneText,
      TextView senderPhoneHint, TextView amountTextOne, TextView amountTextTwo,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour) {
    // The base class must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);

    // Each stored field comes from the same-named parameter, so a renamed parameter must be
    // renamed in both places.
    this.recallHintLayout = recallHintLayout;
    this.couponList = couponList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.detailLabelOne = detailLabelOne;
    this.detailLabelTwo = detailLabelTwo;

    this.recallAllButton = recallAllButton;
    this.recallNumberText = recallNumberText;
    this.receiverPhoneText = receiverPhoneText;
    this.receiverPhoneHint = receiverPhoneHint;
    this.senderPhoneText = senderPhoneText;
    this.senderPhoneHint = senderPhoneHint;
    this.amountTextOne = amountTextOne;
    this.amountTextTwo = amountTextTwo;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }
}
