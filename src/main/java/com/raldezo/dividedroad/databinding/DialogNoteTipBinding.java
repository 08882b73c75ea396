/*
 * Holds fixed references to a dialog's close view, its content and title TextViews, and its
 * content ImageView. A subclass constructor hands these in, and no bindable variables are
 * declared.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoteTipBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull

  public final android.widget.ImageView ivContent;

  /**
   * Arguments are stored in the order given, so a subclass must pass views in this parameter
   * order.
   */
  protected DialogNoteTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      TextView tvContent,
      TextView tvTitle, android.widget.ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.ivContent = ivContent;
  }
}
