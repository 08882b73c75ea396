/*
 * Passes the binding component, root view and observed-field count of a guide dialog to
 * ViewDataBinding, taking its three located text views as constructor arguments.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWordpairGuideBinding extends ViewDataBinding {
  public DialogWordpairGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatTextView experNowButton,
      AppCompatTextView titleGuideText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
