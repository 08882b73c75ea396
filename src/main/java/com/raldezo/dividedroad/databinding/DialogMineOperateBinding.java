/*
 * Keeps final references to two plain Views of one layout, cancelView and sureView, set once from
 * the constructor in that order; no narrower widget type is assumed for either.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMineOperateBinding extends ViewDataBinding {
  @NonNull
  public final View cancelView;

  @NonNull
  public final View sureView;

  protected DialogMineOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelView,
      View sureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.sureView = sureView;
  }
}
