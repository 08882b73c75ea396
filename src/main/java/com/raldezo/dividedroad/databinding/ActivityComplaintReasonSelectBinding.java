/*
 * Abstract binding for the complaint-reason selection screen, exposing the back button, the reason
 * RecyclerView and the right-hand header text to activity code.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityComplaintReasonSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final TextView tvHeaderRight;

  /**
   * The implementation's super call passes its slots in exactly this parameter order, so any
   * reordering here must be mirrored there.
   */
  public ActivityComplaintReasonSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView ivBack,
      RecyclerView rvReasonList, TextView tvCancel, TextView tvHeaderRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvReasonList = rvReasonList;
    this.tvHeaderRight = tvHeaderRight;
  }
}
