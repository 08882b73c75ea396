/*
 * Abstract binding base that keeps the X5WebView supplied by the generated subclass in the field
 * web.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.X5WebView;

public abstract class LayoutWebLinerBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView web;

  public LayoutWebLinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }
}
