/*
 * Abstract binding whose constructor passes its root and local field count to ViewDataBinding and
 * keeps no field, not even the given TextView.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchEmptyLayoutBinding extends ViewDataBinding {
  public LayoutSearchEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
