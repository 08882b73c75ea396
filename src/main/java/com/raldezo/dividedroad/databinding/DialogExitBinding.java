/*
 * Keeps final references to five views of one layout, an ImageView, a ConstraintLayout and three
 * TextViews, taken in constructor order and stored in the fields of the same name. Callers reach
 * the views through these fields instead of looking them up by id, and the local field count goes
 * unchanged to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ConstraintLayout iconView,
      TextView messageText,
      TextView titleText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.iconView = iconView;
    this.messageText = messageText;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
  }
}
