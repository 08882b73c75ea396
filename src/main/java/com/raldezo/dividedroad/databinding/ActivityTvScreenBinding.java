/*
 * Holds final references to 28 views of one screen layout: a RecyclerView, two ImageViews, six
 * LinearLayouts, a plain View, a Toolbar and seventeen TextViews. Callers can show, hide and fill
 * them directly instead of looking them up. A subclass finds each view and passes it to the
 * constructor in a fixed order.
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

public abstract class ActivityTvScreenBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass fills every field from its own slot, so each id is
   * expected to be in the layout.
   */
  @NonNull
  public final RecyclerView cvContent;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivScreenLoading;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final LinearLayout llOpened;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTestHit;

  /**
   * Typed as plain View, so only View methods are available without a cast; any view class with
   * this id fits.
   */
  @NonNull
  public final View nvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountHit;

  @NonNull
  public final TextView tvCheckWifi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpireIng;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenedTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvScreenHit1;

  @NonNull
  public final TextView tvScreenHit2;

  @NonNull
  public final TextView tvScreenHit3;

  @NonNull
  public final TextView tvScreenHit4;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTipsNoCount;

  /**
   * Parameters come in the same order as the subclass's slots 1 to 28. Passing two views of the
   * same type in swapped positions still compiles but wires the fields to the wrong views.
   */
  protected ActivityTvScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cvContent,
      ImageView ivRefresh,
      ImageView ivScreenLoading,
      LinearLayout llNoData,
      LinearLayout llOpenTime,
      LinearLayout llOpened,
      LinearLayout llScreen,
      LinearLayout llSearch,
      LinearLayout llTestHit,
      View nvContent,
      Toolbar toolbar,
      TextView tvAccountHit,
      TextView tvCheckWifi,
      TextView tvDesc,
      TextView tvExpireIng,
      TextView tvHelp,
      TextView tvNoData,
      TextView tvOpenTime,
      TextView tvOpenedTitle,
      TextView tvPay,
      TextView tvPay1,
      TextView tvScreenHit1,
      TextView tvScreenHit2,
      TextView tvScreenHit3,
      TextView tvScreenHit4,
      TextView tvTips,
      TextView tvTips2,
      TextView tvTipsNoCount) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.ivRefresh = ivRefresh;
    this.ivScreenLoading = ivScreenLoading;
    this.llNoData = llNoData;
    this.llOpenTime = llOpenTime;
    this.llOpened = llOpened;
    this.llScreen = llScreen;
    this.llSearch = llSearch;
    this.llTestHit = llTestHit;
    this.nvContent = nvContent;
    this.toolbar = toolbar;
    this.tvAccountHit = tvAccountHit;
    this.tvCheckWifi = tvCheckWifi;
    this.tvDesc = tvDesc;
    this.tvExpireIng = tvExpireIng;
    this.tvHelp = tvHelp;
    this.tvNoData = tvNoData;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenedTitle = tvOpenedTitle;
    this.tvPay = tvPay;
    this.tvPay1 = tvPay1;
    this.tvScreenHit1 = tvScreenHit1;
    this.tvScreenHit2 = tvScreenHit2;
    this.tvScreenHit3 = tvScreenHit3;
    this.tvScreenHit4 = tvScreenHit4;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTipsNoCount = tvTipsNoCount;
  }
}
