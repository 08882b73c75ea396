/*
 * Abstract base for the membership-history row binding; its constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecyclerMembershipHistoryBinding extends ViewDataBinding {
  public ItemRecyclerMembershipHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivTitle, TextView tvCreateDate,
      TextView tvMemberState, TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
