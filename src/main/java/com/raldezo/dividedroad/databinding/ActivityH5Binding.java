/*
 * Holds direct references to the four views of a layout with a toolbar, a title text, a web view
 * and a text button, so activity code can reach them without looking them up by id. A subclass
 * supplies the views through the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView toolbarTitle;
  @NonNull
  public final android.webkit.WebView webview;
  @NonNull
  public final android.widget.TextView tvButton;
  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.webkit.WebView webview, android.widget.TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
    this.tvButton = tvButton;
  }
}
