/*
 * Declares the binding type for a layout bound to one OrderCommentResponse, mComment. Subclasses
 * set it through setVariable and read it when binding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.OrderCommentResponse;

public abstract class ItemTableCommentBinding extends ViewDataBinding {

  @Bindable
  public OrderCommentResponse mComment;

  public ItemTableCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
