/*
 * Abstract binding for the course-coupon item. It holds four bindable variables (the coupon
 * response, enabled and selected Booleans, and a click listener) and four view fields: two icons,
 * a title text and a value text. The constructor stores the views in the order given.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseCouponResponse;

public abstract class ItemCourseCouponBinding extends ViewDataBinding {
  /**
   * Bindable like the other variables, so a setter can call notifyPropertyChanged for it.
   */
  @Bindable
  public CourseCouponResponse mCourseCoupon;

  @Bindable
  public Boolean mEnabled;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public android.view.View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Views arrive by position: icon, arrowIcon, titleText, valueText.
   */
  public ItemCourseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView arrowIcon, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
