/*
 * Base binding for the gift-record detail screen. Its constructor receives sixteen views but keeps
 * only the three divider lines as fields, so those are the only views this type exposes.
 * Subclasses must pass every view in the declared parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * 赠送券历史 》 赠送记录详情页
 */
public abstract class ActivityGiveCardHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine1;
  @NonNull
  public final View viewLine2;
  @NonNull
  public final View viewLine3;

  /**
   * The three View parameters come last and in order. Swapping them in a subclass still compiles
   * but puts each line in the wrong field.
   */
  public ActivityGiveCardHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CardView cardView, LinearLayout detail,
      ScrollView scrollView, Toolbar toolbar, TextView toolbarTitle, TextView tvGiveCardInfo,
      TextView tvGiveCardNumber, TextView tvGiveCardPhone, TextView tvGiveCardRemind,
      TextView tvGivingTime, TextView tvGivingTimeHint, TextView tvRechargePhone,
      View viewLine1, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }
}
