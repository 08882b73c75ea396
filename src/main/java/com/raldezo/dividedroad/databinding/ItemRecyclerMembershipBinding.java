/*
 * Abstract base for the membership row binding; its constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecyclerMembershipBinding extends ViewDataBinding {
  public ItemRecyclerMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitle, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
