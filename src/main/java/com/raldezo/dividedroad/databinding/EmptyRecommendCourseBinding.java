/*
 * Passes the binding component, root view and observed-field count of a layout to ViewDataBinding,
 * taking an AppCompatTextView and a TextView as constructor arguments.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyRecommendCourseBinding extends ViewDataBinding {
  public EmptyRecommendCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
