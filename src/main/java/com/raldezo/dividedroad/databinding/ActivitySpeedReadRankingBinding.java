/*
 * Holds final references to fourteen views of one layout, plus a bindable click handler, for a
 * concrete subclass that finds and casts those views. The protected constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and then stores each view.
 * The handler is not set here and stays null until other code assigns it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeedReadRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClickFirst;

  @NonNull
  public final TextView tvByProvince;

  @NonNull
  public final TextView tvClickSecond;

  @NonNull
  public final TextView tvUpdateTime;

  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull

  public final android.view.View titleBar;

  @NonNull

  public final android.widget.TextView tvLevel;

  @NonNull

  public final android.widget.TextView tvLast;

  @NonNull

  public final android.widget.TextView tvNext;

  /**
   * The fourteen view arguments are matched by position. Passing two same-typed views the other
   * way round, such as tvClickFirst and tvClickSecond, still compiles but puts each view in the
   * wrong field.
   */
  protected ActivitySpeedReadRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop,
      FrameLayout frag,
      ImageView ivClick,
      LinearLayout llClick,
      View subView,
      TextView tvCity,
      TextView tvClickFirst,
      TextView tvByProvince,
      TextView tvClickSecond,
      TextView tvUpdateTime, android.view.View titleBar, android.widget.TextView tvLevel, android.widget.TextView tvLast, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.frag = frag;
    this.ivClick = ivClick;
    this.llClick = llClick;
    this.subView = subView;
    this.tvCity = tvCity;
    this.tvClickFirst = tvClickFirst;
    this.tvByProvince = tvByProvince;
    this.tvClickSecond = tvClickSecond;
    this.tvUpdateTime = tvUpdateTime;
    this.titleBar = titleBar;
    this.tvLevel = tvLevel;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }
}
