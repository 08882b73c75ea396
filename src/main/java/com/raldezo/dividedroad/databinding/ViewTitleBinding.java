/*
 * Abstract binding that exposes four views of its layout as public final fields for direct use:
 * two ImageViews (ivBack, ivShare) and two TextViews (tvTitle, tvTitleLeft). The constructor
 * stores whatever views ViewTitleBindingImpl passes in.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull

  public final android.widget.TextView tvTitleLeft;

  @NonNull

  public final android.widget.ImageView ivShare;

  protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle, android.widget.TextView tvTitleLeft, android.widget.ImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.ivShare = ivShare;
  }
}
