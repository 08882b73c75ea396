/*
 * Declares the views of a screen with a pull-to-refresh list: a SmartRefreshLayout around a
 * RecyclerView, a back image, and text views for a count, tips and tvOk. Each is set once by the
 * constructor, and the subclass supplies them from the inflated layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyStudyCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final TextView tvTips;

  /**
   * tvCardNum, tvTips and titleText are all TextView, so only argument order tells them apart; the
   * subclass passes slots 4, 7 and 3 for them.
   */
  public ActivityMyStudyCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView backImage,
      SmartRefreshLayout refreshLayout, RecyclerView rvCardList, TextView tvCardNum,
      AppCompatTextView tvOk, TextView tvTips, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.rvCardList = rvCardList;
    this.tvCardNum = tvCardNum;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
  }
}
