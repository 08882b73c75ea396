/*
 * Exposes a single AppCompatImageView, the star image, which the implementation also uses as the
 * root view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IvStarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStar;

  public IvStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
  }
}
