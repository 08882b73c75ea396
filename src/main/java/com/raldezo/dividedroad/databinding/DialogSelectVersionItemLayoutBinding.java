/*
 * Abstract base binding for a version item row with no variables and no view fields; the
 * constructor only forwards its first three arguments to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectVersionItemLayoutBinding extends ViewDataBinding {
  public DialogSelectVersionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
