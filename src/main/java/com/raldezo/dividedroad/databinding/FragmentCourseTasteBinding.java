/*
 * Declares the typed view references for the course taste layout and its courseBag variable. A
 * subclass supplies the views through the protected constructor and implements setCourseBag, while
 * getCourseBag returns whatever was last stored in mCourseBag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCourseTasteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * This is the binding of an included layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ItemHomePageTextBookBinding inTextBook;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvChapterSize;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGetCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSwitchCourse;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Written by the subclass's setCourseBag and read by getCourseBag; it may be null.
   */
  @Bindable
  protected java.lang.Object mCourseBag;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount passes to the
   * superclass as the number of observable fields it tracks.
   */
  protected FragmentCourseTasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom,
      ItemHomePageTextBookBinding inTextBook,
      LinearLayout llBtn,
      TextView tvAddCart,
      TextView tvBuyNow,
      TextView tvChapterSize,
      TextView tvCourseName,
      TextView tvDetail,
      TextView tvGetCourse,
      TextView tvPrice,
      TextView tvSwitchCourse,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.inTextBook = inTextBook;
    this.llBtn = llBtn;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvChapterSize = tvChapterSize;
    this.tvCourseName = tvCourseName;
    this.tvDetail = tvDetail;
    this.tvGetCourse = tvGetCourse;
    this.tvPrice = tvPrice;
    this.tvSwitchCourse = tvSwitchCourse;
    this.tvVersionName = tvVersionName;
  }

  /**
   * getCourseBag reads mCourseBag, so an implementation that does not write that field leaves the
   * getter returning the older value.
   */
  public abstract void setCourseBag(@Nullable java.lang.Object courseBag);

  @Nullable
  public java.lang.Object getCourseBag() {
    return mCourseBag;
  }
}
