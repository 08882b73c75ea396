/*
 * Holds direct, final references to five views of one layout: a back control, a clear-all icon, a
 * list container and two text actions. Screen code can reach these views through fields instead of
 * looking them up. A subclass finds the views and passes them to the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiySelectCourseVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView ivClearAllSelect;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvOk;

  protected ActivityDiySelectCourseVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      ImageView ivClearAllSelect,
      LinearLayout listLayout,
      TextView tvCustomerService,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ivClearAllSelect = ivClearAllSelect;
    this.listLayout = listLayout;
    this.tvCustomerService = tvCustomerService;
    this.tvOk = tvOk;
  }
}
