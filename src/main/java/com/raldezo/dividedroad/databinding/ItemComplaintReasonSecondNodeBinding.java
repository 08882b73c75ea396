/*
 * Abstract binding for the complaint-reason second-node item. Its only view is a single TextView,
 * which it stores as textView after the ViewDataBinding constructor runs.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemComplaintReasonSecondNodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ItemComplaintReasonSecondNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
