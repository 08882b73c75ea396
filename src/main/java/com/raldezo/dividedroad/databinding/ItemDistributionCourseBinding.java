/*
 * Keeps final references to the views of a layout: three LinearLayouts, four AppCompatTextViews
 * and one plain View. Code using the binding can reach them directly without lookups, and a
 * concrete subclass supplies each instance through the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDistributionCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMethods;

  @NonNull
  public final LinearLayout llSon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView tvMethods;

  @NonNull
  public final AppCompatTextView tvMethods2;

  @NonNull
  public final AppCompatTextView lnlAct1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final View viewLine;

  protected ItemDistributionCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMethods,
      LinearLayout llSon,
      LinearLayout llTime,
      AppCompatTextView tvMethods,
      AppCompatTextView tvMethods2,
      AppCompatTextView lnlAct1,
      AppCompatTextView tvTime2,
      View viewLine) {
    // Each view is assigned once here, and because the fields are final the same instances are
    // kept for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMethods = llMethods;
    this.llSon = llSon;
    this.llTime = llTime;
    this.tvMethods = tvMethods;
    this.tvMethods2 = tvMethods2;
    this.lnlAct1 = lnlAct1;
    this.tvTime2 = tvTime2;
    this.viewLine = viewLine;
  }
}
