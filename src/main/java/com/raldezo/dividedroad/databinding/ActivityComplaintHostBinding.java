/*
 * Abstract binding for the complaint host screen. It keeps the title bar's back button, three
 * action icons and the right-hand header text as public final fields for activity code to wire up.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityComplaintHostBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComplaintEdit;

  @NonNull
  public final ImageView ivComplaintHistory;

  @NonNull
  public final ImageView ivContactCustomer;

  @NonNull
  public final TextView tvHeaderRight;

  /**
   * The implementation's super call casts its bindings slots in exactly this parameter order, so
   * any reordering here has to be made there too.
   */
  public ActivityComplaintHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ImageView ivBack, ImageView ivComplaintEdit,
      ImageView ivComplaintHistory, ImageView ivContactCustomer, TextView tvHeaderRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivComplaintEdit = ivComplaintEdit;
    this.ivComplaintHistory = ivComplaintHistory;
    this.ivContactCustomer = ivContactCustomer;
    this.tvHeaderRight = tvHeaderRight;
  }
}
