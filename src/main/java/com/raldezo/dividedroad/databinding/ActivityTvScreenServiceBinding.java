/*
 * Holds final references to 26 views of one layout: two ImageViews, two LinearLayouts, a
 * RecyclerView, a plain View, a Toolbar and nineteen TextViews. Callers can fill in and toggle
 * these directly. The subclass finds each view in the inflated tree and passes it to the
 * constructor once, in slot order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTvScreenServiceBinding extends ViewDataBinding {
  /**
   * Non-null because each field is filled from its own slot, so every id is expected in the
   * layout.
   */
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llOpenedContent;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvFlagExpire;

  @NonNull
  public final TextView tvFlagOnceMore;

  @NonNull
  public final TextView tvFlagRenewalFee;

  @NonNull
  public final TextView tvManageRenewal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOpenHistory;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProtocolRenewalFeeDesc;

  @NonNull
  public final TextView tvProtocolServiceDesc;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvYu;

  /**
   * The order of these 26 parameters must match the subclass's slots 1 to 26; same-typed views
   * passed in swapped positions would compile and still bind wrongly.
   */
  protected ActivityTvScreenServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel,
      ImageView ivLogo,
      LinearLayout llOpenedContent,
      LinearLayout llPay,
      RecyclerView rvContent,
      View statusBarView,
      Toolbar toolbar,
      TextView tvDesc,
      TextView tvExpireTime,
      TextView tvFlagExpire,
      TextView tvFlagOnceMore,
      TextView tvFlagRenewalFee,
      TextView tvManageRenewal,
      TextView tvName,
      TextView tvNotice,
      TextView tvOpenHistory,
      TextView tvOpenTitle,
      TextView tvPay,
      TextView tvPrice,
      TextView tvPriceDesc,
      TextView tvPriceUnit,
      TextView tvProtocolRenewalFeeDesc,
      TextView tvProtocolServiceDesc,
      TextView tvServiceDesc,
      TextView tvVipDesc,
      TextView tvYu) {
    // The field count the base tracks for observables comes in from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivLogo = ivLogo;
    this.llOpenedContent = llOpenedContent;
    this.llPay = llPay;
    this.rvContent = rvContent;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvExpireTime = tvExpireTime;
    this.tvFlagExpire = tvFlagExpire;
    this.tvFlagOnceMore = tvFlagOnceMore;
    this.tvFlagRenewalFee = tvFlagRenewalFee;
    this.tvManageRenewal = tvManageRenewal;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvOpenHistory = tvOpenHistory;
    this.tvOpenTitle = tvOpenTitle;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProtocolRenewalFeeDesc = tvProtocolRenewalFeeDesc;
    this.tvProtocolServiceDesc = tvProtocolServiceDesc;
    this.tvServiceDesc = tvServiceDesc;
    this.tvVipDesc = tvVipDesc;
    this.tvYu = tvYu;
  }
}
