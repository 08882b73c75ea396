/*
 * Exposes a progress bar, a toolbar, a title and a WebView of one screen layout as final fields,
 * so callers reach the WebView and its progress bar directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTvScreenAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView web;

  /**
   * Views arrive in slot order from the subclass, and each is assigned once.
   */
  protected ActivityTvScreenAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      Toolbar toolbar,
      TextView toolbarTitle,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.web = web;
  }
}
