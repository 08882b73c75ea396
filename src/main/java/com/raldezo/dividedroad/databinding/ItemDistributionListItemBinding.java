/*
 * Base for a two-text item binding; the constructor receives tvAccount and tvAccountHint but
 * stores neither, forwarding only component, root and field count.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDistributionListItemBinding extends ViewDataBinding {
  public ItemDistributionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccount, TextView tvAccountHint) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
