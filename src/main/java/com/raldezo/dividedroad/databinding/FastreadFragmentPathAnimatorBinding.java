/*
 * Abstract binding that exposes a FrameLayout container from its layout. The constructor hands the
 * component, root and field count to ViewDataBinding, then stores the container.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentPathAnimatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout viewContainer;
  protected FastreadFragmentPathAnimatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContainer = viewContainer;
  }
}
