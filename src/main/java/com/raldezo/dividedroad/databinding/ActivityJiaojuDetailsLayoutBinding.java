/*
 * Holds the views of a details screen with a buy button, toolbar, title and web view. The web view
 * is the com.tencent.smtt.sdk WebView type from the imported SDK, not the platform class, so code
 * reaching it through this field uses that API.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import com.tencent.smtt.sdk.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJiaojuDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webview;

  protected ActivityJiaojuDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy,
      Toolbar toolbar,
      TextView toolbarTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }
}
