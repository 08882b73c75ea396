/*
 * Abstract binding whose constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps neither view it receives.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeadWordPairLayoutBinding extends ViewDataBinding {



  public HeadWordPairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView moreImage, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
