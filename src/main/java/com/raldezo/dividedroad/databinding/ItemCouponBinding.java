/*
 * Abstract binding for the coupon list item. The constructor takes twelve views: a checkbox-like
 * text, a content row, several date, type, title and hint texts, a use button and a detail frame.
 * Of these, only the CircularRevealFrameLayout root is kept as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealFrameLayout rootLayout;

  /**
   * The view parameters follow the order used by ItemCouponBindingImpl, which passes its slots by
   * this position.
   */
  public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnUse, TextView cbDel, FrameLayout flDetail, CircularRevealFrameLayout rootLayout, LinearLayout llContent,
      AppCompatTextView tvDate, AppCompatTextView tvDateHint, AppCompatTextView tvFull,
      AppCompatTextView tvTitle, AppCompatTextView tvType, AppCompatTextView tvTypeDetail,
      AppCompatTextView tvUnsendHint) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is the only field assigned. It is the view ItemCouponBindingImpl clears the tag
    // on.
    this.rootLayout = rootLayout;
  }
}
