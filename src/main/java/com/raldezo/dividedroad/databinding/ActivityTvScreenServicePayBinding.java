/*
 * Holds final references to 22 views of one layout: a ConstraintLayout, three ImageViews, two
 * LinearLayouts, two plain Views, a Toolbar and thirteen TextViews. Callers reach each one
 * directly. A subclass finds the views and passes them once, in a fixed order, to the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTvScreenServicePayBinding extends ViewDataBinding {
  /**
   * Non-null because each field is filled from a view the subclass found by id, so the layout is
   * expected to contain them all.
   */
  @NonNull
  public final ConstraintLayout clPriceDiscount;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivSelectAliPay;

  @NonNull
  public final ImageView ivSelectWeChat;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llPay;

  /**
   * Declared as plain View like vPriceDiscount, so only View methods are available without a cast.
   */
  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFirstIndulgence;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDay;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceHit;

  @NonNull
  public final TextView tvPricePay;

  @NonNull
  public final TextView tvRenewalFeeDesc;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvYu;

  @NonNull
  public final View vPriceDiscount;

  /**
   * The subclass must pass views in exactly this order; two views of the same type given in
   * swapped positions would compile and still fill the wrong fields.
   */
  protected ActivityTvScreenServicePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPriceDiscount,
      ImageView ivAgree,
      ImageView ivSelectAliPay,
      ImageView ivSelectWeChat,
      LinearLayout llBg,
      LinearLayout llPay,
      View subView,
      Toolbar toolbar,
      TextView toolbarTitle,
      TextView tvFirstIndulgence,
      TextView tvFlag,
      TextView tvMonthCount,
      TextView tvPay,
      TextView tvPrice,
      TextView tvPriceDay,
      TextView tvPriceDiscount,
      TextView tvPriceHit,
      TextView tvPricePay,
      TextView tvRenewalFeeDesc,
      TextView tvServiceDesc,
      TextView tvYu,
      View vPriceDiscount) {
    // _localFieldCount sets how many observable fields the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceDiscount = clPriceDiscount;
    this.ivAgree = ivAgree;
    this.ivSelectAliPay = ivSelectAliPay;
    this.ivSelectWeChat = ivSelectWeChat;
    this.llBg = llBg;
    this.llPay = llPay;
    this.subView = subView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFirstIndulgence = tvFirstIndulgence;
    this.tvFlag = tvFlag;
    this.tvMonthCount = tvMonthCount;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceDay = tvPriceDay;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceHit = tvPriceHit;
    this.tvPricePay = tvPricePay;
    this.tvRenewalFeeDesc = tvRenewalFeeDesc;
    this.tvServiceDesc = tvServiceDesc;
    this.tvYu = tvYu;
    this.vPriceDiscount = vPriceDiscount;
  }
}
