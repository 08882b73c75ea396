/*
 * Declares the handle for a chapter list row with a name label and an accuracy label; neither view
 * is kept after the constructor returns.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChapterNameListBinding extends ViewDataBinding {
  public ItemChapterNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAccuracy, AppCompatTextView tvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
