/*
 * Abstract base for the complaint-reason root-node item binding. Its constructor takes the arrow
 * image and the title text, but forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemComplaintReasonRootNodeBinding extends ViewDataBinding {
  public ItemComplaintReasonRootNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
