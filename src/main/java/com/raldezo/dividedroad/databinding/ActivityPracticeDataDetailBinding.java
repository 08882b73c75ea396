/*
 * Declares the base of a data-binding class for a layout with four image views, three text views,
 * a divider and a pager. A subclass finds the views in the inflated layout and passes them in a
 * fixed order. The constructor keeps some of them as public final fields and discards the rest.
 * The bindable mClickListener field carries the one click listener that the subclass later sets on
 * the images and text views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPracticeDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Assigned by the subclass's setVariable for variable id 101. On each binding pass it is set on
   * all four images and on the three text views, so null is set as their listener until a listener
   * is supplied.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameters arrive in the order the subclass passes them. Only nine are kept, and several are
   * stored under names unlike their parameters: ivDateNext becomes firstImage, tvSelectTime becomes
   * tvSelectTime, vpContent becomes vpContent.
   */
  public ActivityPracticeDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDateSelect, ConstraintLayout clTitleBar, ImageView ivDateNext,
      ImageView ivDatePre, ImageView ivMonthNext,
      ImageView ivMonthPre, LinearLayout llNav, LinearLayout llTitle, View subView,
      TextView toolbarTitle, TextView tvSelectTime, AppCompatTextView tvWeek,
      TextView tvDay, ViewPager2 vpContent) {
    // The subclass passes 0 as the local field count because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The image views keep their parameter order: ivDateNext, ivDatePre, ivMonthNext and
    // ivMonthPre fill firstImage through fourthImage.
    this.firstImage = ivDateNext;
    this.secondImage = ivDatePre;
    this.thirdImage = ivMonthNext;
    this.fourthImage = ivMonthPre;
    // The plain View subView is the one kept as divider; clDateSelect, clTitleBar, llNav, llTitle
    // and toolbarTitle get no field.
    this.divider = subView;
    this.tvSelectTime = tvSelectTime;
    this.tvWeek = tvWeek;
    this.tvDay = tvDay;
    this.vpContent = vpContent;
  }
}
