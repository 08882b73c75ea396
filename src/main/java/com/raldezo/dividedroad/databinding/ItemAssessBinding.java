/*
 * Declares the handle for a layout whose root is a single TextView, which callers reach as
 * assessText.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssessBinding extends ViewDataBinding {
  @NonNull
  public final TextView assessText;

  public ItemAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessText = assessText;
  }
}
