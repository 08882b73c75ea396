/*
 * Declares the bindable ConfigModel that the customer phone layout reads its phone and time values
 * from; the implementation class does the binding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;

public abstract class LayoutCustomPhoneBinding extends ViewDataBinding {
  @Bindable
  public ConfigModel config;

  public LayoutCustomPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
