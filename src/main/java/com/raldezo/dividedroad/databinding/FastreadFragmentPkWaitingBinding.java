/*
 * Exposes three TextViews of one layout as final fields. An implementing subclass locates them and
 * passes them once through the protected constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentPkWaitingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The three TextViews are stored by position, so a caller that swaps arguments still compiles
   * but wires the wrong view.
   */
  protected FastreadFragmentPkWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSecond,
      TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
