/*
 * Abstract holder for a free-practice layout exposing one FrameLayout, set once in the
 * constructor. It declares no bindable variables, so subclasses only supply the view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReadingFreePracticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frag;

  protected FragmentReadingFreePracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frag = frag;
  }
}
