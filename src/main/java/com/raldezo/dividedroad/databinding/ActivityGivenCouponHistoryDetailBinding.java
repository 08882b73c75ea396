/*
 * Base binding for the given-coupon detail screen. It takes twenty-two views from a subclass and
 * keeps eighteen of them as fields: the recall hint row, the coupon list, the toolbar and title,
 * the time, recall, sender, receiver and card-number texts, and four divider lines. A subclass
 * must pass the views strictly in the declared order, because several parameters share the same
 * type and a misplaced argument still compiles.
 */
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
   * The subclass fills this from slot 3, the view with id ll_recall_hint.
   */
  @NonNull
  public final LinearLayout llRecallHint;

  @NonNull
  public final RecyclerView rvCouponList;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarTitle;
  /**
   * The subclass fills this from slot 13, the view with id tv_card_number.
   */
  @NonNull
  public final TextView tvTime;
  /**
   * The subclass fills this from slot 12, the view with id tv_give_card_phone.
   */
  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The subclass fills this from slot 22, the view with id tv_recall_all.
   */
  @NonNull
  public final AppCompatTextView tvRecallAll;

  @NonNull
  public final AppCompatTextView tvRecallNumber;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvReceiverPhoneHint;

  @NonNull
  public final TextView tvSenderPhone;

  @NonNull
  public final TextView tvSenderPhoneHint;

  /**
   * The subclass fills this from slot 17, the view with id tv_giving_time_hint.
   */
  @NonNull
  public final TextView tvCardNumber;

  /**
   * The subclass fills this from slot 16, the view with id tv_recharge_phone.
   */
  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * barrierLeft, scrollView, detailLabelThree and recallHintText are accepted only to keep the
   * positional order; none of them is stored.
   */
  public ActivityGivenCouponHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLeft, LinearLayout llRecallHint, RecyclerView rvCouponList,
      NestedScrollView scrollView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvTime, TextView tvTimeTitle,
      TextView detailLabelThree, AppCompatTextView recallHintText,
      AppCompatTextView tvRecallAll, AppCompatTextView tvRecallNumber,
      TextView tvReceiverPhone, TextView tvReceiverPhoneHint, TextView tvSenderPhone,
      TextView tvSenderPhoneHint, TextView tvCardNumber, TextView tvCardNumberTitle,
      View viewLine1, View viewLine2, View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);

    this.llRecallHint = llRecallHint;
    this.rvCouponList = rvCouponList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;

    this.tvRecallAll = tvRecallAll;
    this.tvRecallNumber = tvRecallNumber;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReceiverPhoneHint = tvReceiverPhoneHint;
    this.tvSenderPhone = tvSenderPhone;
    this.tvSenderPhoneHint = tvSenderPhoneHint;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }
}
