/*
 * Keeps a final reference to one plain View of a layout, cancelView, set once from the
 * constructor; the other arguments go straight to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoCompleteTopsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cancelView;

  protected DialogNoCompleteTopsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
  }
}
