/*
 * Base binding for a layout with no view fields; it only forwards the component, the root and the
 * observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
  public abstract class ActivityUserAllCardAnswerLayoutBinding extends ViewDataBinding {
  public ActivityUserAllCardAnswerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
