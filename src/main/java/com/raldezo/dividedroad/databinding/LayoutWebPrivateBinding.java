/*
 * Abstract binding base that keeps the platform android.webkit.WebView supplied by the generated
 * subclass in webView, rather than an X5WebView.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWebPrivateBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public LayoutWebPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
