/*
 * Takes the four located text views of an exit dialog along with the binding component, root view
 * and observed-field count, and passes the latter three to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWordpairExitBinding extends ViewDataBinding {
  public DialogWordpairExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatTextView cancelButton, AppCompatTextView okButton,
      AppCompatTextView titleGuideText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
