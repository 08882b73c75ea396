/*
 * Declares the pager view and the two bindable variables, an image model and a click listener,
 * that the implementation reads when it rebinds.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.base.aac.viewmodel.ImageModel;

public abstract class LayoutImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public ImageModel mModel;

  @Bindable
  public View.OnClickListener mClickListener;

  public LayoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
