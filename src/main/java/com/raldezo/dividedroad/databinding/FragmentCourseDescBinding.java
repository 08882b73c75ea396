/*
 * Exposes the single WebView of one layout as a final field, set once through the protected
 * constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCourseDescBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  protected FragmentCourseDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }
}
