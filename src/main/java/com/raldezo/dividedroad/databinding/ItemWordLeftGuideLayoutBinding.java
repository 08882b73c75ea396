/*
 * Holds the single RelativeLayout root of the left guide layout, the only view this binding
 * exposes.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWordLeftGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  public ItemWordLeftGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
  }
}
