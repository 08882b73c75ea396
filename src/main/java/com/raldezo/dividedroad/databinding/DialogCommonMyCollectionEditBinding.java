/*
 * Base binding for the collection edit dialog; its constructor takes the edit field, an image
 * view, the edit row and three text views but passes only the binding component, root and
 * observable slot count to ViewDataBinding, keeping no view fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonMyCollectionEditBinding extends ViewDataBinding {

  public DialogCommonMyCollectionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etEdit, AppCompatImageView ivClear,
      LinearLayout llEdit, TextView cancelText, TextView okText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
