/*
 * Keeps a final reference to one ConstraintLayout of a layout, clBg, set once from the
 * constructor; the other arguments go straight to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoTvHitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  protected DialogNoTvHitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
  }
}
