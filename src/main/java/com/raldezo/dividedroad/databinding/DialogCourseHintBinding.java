/*
 * Abstract binding for a dialog layout that exposes no child views and only forwards construction
 * to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCourseHintBinding extends ViewDataBinding {
  protected DialogCourseHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
