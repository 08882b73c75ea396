/*
 * Declares the handle for a type-select item whose root is a CardView holding one title label;
 * only the card is kept, as cardView.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemColourfulTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  public ItemColourfulTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
