/*
 * Passes the binding component, root view and observed-field count of a tips dialog to
 * ViewDataBinding, receiving a NestedScrollView and three text views as constructor arguments.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWordpairTipsBinding extends ViewDataBinding {
  public DialogWordpairTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvContent, AppCompatTextView contentText, AppCompatTextView knewText,
      AppCompatTextView titleGuideText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
