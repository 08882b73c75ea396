/*
 * Abstract binding base for a popup with a close icon, a RecyclerView of content, title and
 * subtitle texts, and confirm and cancel texts. All six views are stored as final fields, exactly
 * as the subclass passes them in constructor order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPopupSelectVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final android.widget.TextView tvSubTitle;
  /**
   * No bindable variables are declared here, so text, list content and click handling are left to
   * code that holds these references.
   */
  public DialogPopupSelectVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, RecyclerView rcvContent, TextView tvTitle,
      TextView tvSure, TextView cancelText, android.widget.TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rcvContent = rcvContent;
    this.tvTitle = tvTitle;
    this.tvSure = tvSure;
    this.cancelText = cancelText;
    this.tvSubTitle = tvSubTitle;
  }
}
