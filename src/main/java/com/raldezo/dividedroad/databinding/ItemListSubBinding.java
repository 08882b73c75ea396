/*
 * Declares the bindable variables of a user list item: a selected flag, a user response and a
 * click listener, which the implementing subclass assigns and renders.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.UserResponse;

public abstract class ItemListSubBinding extends ViewDataBinding {
  @Bindable
  public Boolean mSelected;

  @Bindable
  public UserResponse mUser;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemListSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
