/*
 * Holds final references to fifteen views of one layout so that callers can reach them directly. A
 * concrete subclass finds and casts the views and passes them to the protected constructor. That
 * constructor first hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view. No data is bound here, and the class holds no state
 * beyond these references.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because finding the views is left to a subclass. Every field is final, so each is
 * assigned exactly once, in the constructor, and can never be pointed at another view later.
 */
public abstract class ActivityRightsCoinHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoinsCard;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvCoinsDate;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull

  public final android.widget.RelativeLayout rlBtnBack;

  @NonNull

  public final android.widget.TextView tvDes;

  /**
   * This is a second MagicIndicator, separate from tabIndicator and filled from its own
   * constructor argument. Changing one does not affect the other unless a subclass passes the same
   * view for both.
   */
  @NonNull

  public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

  /**
   * Views are matched by position. If two arguments of the same type are swapped, such as two of
   * the TextViews, the code still compiles but each field holds the wrong view.
   */
  protected ActivityRightsCoinHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoinsCard,
      ConstraintLayout clTitleBar,
      ImageView backImg,
      MagicIndicator tabIndicator,
      TextView tvCoinsNum,
      TextView tvCoinsDate,
      TextView tvDetailTitle,
      TextView tvRecharge,
      TextView tvRule,
      TextView tvTitle,
      View viewLine,
      ViewPager2 viewPager, android.widget.RelativeLayout rlBtnBack, android.widget.TextView tvDes, net.lucode.hackware.magicindicator.MagicIndicator tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoinsCard = clCoinsCard;
    this.clTitleBar = clTitleBar;
    this.backImg = backImg;
    this.tabIndicator = tabIndicator;
    this.tvCoinsNum = tvCoinsNum;
    this.tvCoinsDate = tvCoinsDate;
    this.tvDetailTitle = tvDetailTitle;
    this.tvRecharge = tvRecharge;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.rlBtnBack = rlBtnBack;
    this.tvDes = tvDes;
    this.tabLayout = tabLayout;
  }
}
