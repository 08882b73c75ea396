/*
 * Holds two of the common dialog's text views, leftText and tvDialogMsg, as final fields set once
 * by the constructor; _localFieldCount goes straight to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  /**
   * The parameter tvDialogMsg is stored as the field tvDialogMsg.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView leftText, AppCompatTextView tvDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    // leftText receives slot 2 of the subclass's array, the view with id button_2.
    this.leftText = leftText;
    this.tvDialogMsg = tvDialogMsg;
  }

}
