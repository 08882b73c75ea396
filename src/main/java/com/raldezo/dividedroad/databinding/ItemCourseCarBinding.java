/*
 * Abstract binding for the course-car item. It holds four bindable variables (the course item, a
 * visibility Boolean, a click listener and a checked Boolean) and six view fields.
 * ItemCourseCarBindingImpl writes the variables in setVariable, and reads them in executeBindings
 * to fill the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseCarResponse;

public abstract class ItemCourseCarBinding extends ViewDataBinding {
  /**
   * May be null. The Impl then shows null texts and treats the item as not down.
   */
  @Bindable
  public CourseCarResponse courseCar;

  /**
   * null is read as false through safeUnbox, which hides checkIcon.
   */
  @Bindable
  public Boolean visible;

  /**
   * The same listener is set on both the button and the card.
   */
  @Bindable
  public android.view.View.OnClickListener mClickListener;

  /**
   * true gives the root dp_10 of padding, and false or null gives dp_0.
   */
  @Bindable
  public Boolean mChecked;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The six views are taken in this order, and the Impl passes its slots by position: button is
   * slot 6 and checkIcon is slot 2.
   */
  public ItemCourseCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, AppCompatImageView checkIcon, AppCompatImageView coverImage,
      AppCompatTextView versionText, AppCompatTextView priceText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkIcon = checkIcon;
    this.coverImage = coverImage;
    this.versionText = versionText;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
