/*
 * Passes the binding component, root view and observed-field count of a layout to ViewDataBinding,
 * taking its LinearLayout and two text views as arguments.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyNoneCourseBinding extends ViewDataBinding {
  public EmptyNoneCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView emptyText1, TextView emptyText2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
