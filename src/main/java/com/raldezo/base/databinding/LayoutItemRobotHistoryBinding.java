/*
 * Binding base for a layout with no view fields or bindable variables; it only forwards to
 * ViewDataBinding's constructor.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemRobotHistoryBinding extends ViewDataBinding {
  public LayoutItemRobotHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
