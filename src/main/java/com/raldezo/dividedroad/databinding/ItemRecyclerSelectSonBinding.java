/*
 * Abstract base for the select-son row binding; its constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecyclerSelectSonBinding extends ViewDataBinding {
  public ItemRecyclerSelectSonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatTextView tvAccount, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
