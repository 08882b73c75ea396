/*
 * Base for a list item binding; the constructor accepts a RecyclerView and two TextViews yet keeps
 * none, forwarding only component, root and field count.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDistributionListBinding extends ViewDataBinding {
  public ItemDistributionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TextView tvTime, TextView tvTimeHint) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
