/*
 * Base for a more-menu list item with no variables. The constructor takes a RecyclerView and a
 * title TextView but keeps neither as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMoreMenuListBinding extends ViewDataBinding {

  public ItemMoreMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
