/*
 * Holds final references to nine views of one dialog layout: two ConstraintLayouts, two
 * ImageViews, a RecyclerView and four TextViews. Callers can wire clicks and fill the list without
 * view lookups. A subclass finds the views and passes them to the constructor in a fixed order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBypassAccountListBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass fills each field from the inflated layout, so each id is
   * expected to exist there.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivAddAccount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSureDistribution;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order here must match the order the subclass uses; swapping same-typed views compiles but
   * binds the wrong ones.
   */
  protected DialogBypassAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn,
      ConstraintLayout clNoData,
      ImageView ivAddAccount,
      ImageView ivClose,
      RecyclerView rvContent,
      TextView tvAddAccount,
      TextView tvDesc,
      TextView tvSureDistribution,
      TextView tvTitle) {
    // Each field is assigned once after the base constructor has stored the root and the
    // observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.clNoData = clNoData;
    this.ivAddAccount = ivAddAccount;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvAddAccount = tvAddAccount;
    this.tvDesc = tvDesc;
    this.tvSureDistribution = tvSureDistribution;
    this.tvTitle = tvTitle;
  }
}
