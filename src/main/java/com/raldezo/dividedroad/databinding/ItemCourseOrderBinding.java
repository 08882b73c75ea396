/*
 * Abstract binding for a course order item: seven view references assigned once in the
 * constructor, plus three @Bindable values for the order, the course order and the click listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;

public abstract class ItemCourseOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCourse;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * The constructor does not set this, so it stays null until assigned; code reading it must
   * handle null, as with courseOrder and clickListener.
   */
  @Bindable
  public OrderResponse orderResponse;

  @NonNull
  public final AppCompatImageView iconImage;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public CourseOrderResponse courseOrder;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Only some of the constructor arguments are kept. imageView becomes iconImage, linearLayout
   * becomes contentLayout, detail becomes detailText, price becomes priceText, title becomes
   * labelText and viewCourse becomes viewCourse.
   */
  public ItemCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText, AppCompatImageView imageView, LinearLayout linearLayout,
      ConstraintLayout root2, FrameLayout frameLayout, LinearLayout linearLayout2,
      AppCompatTextView detail, AppCompatTextView price, AppCompatTextView title, View viewCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.iconImage = imageView;
    this.contentLayout = linearLayout;
    this.detailText = detail;
    this.priceText = price;
    this.labelText = title;
    this.viewCourse = viewCourse;
  }
}
