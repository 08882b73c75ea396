package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.dividedroad.wiget.X5WebView;

/**
 * Binding base for a message page: an X5WebView for the body and a bindable MsgResponse for title
 * and time.
 */
public abstract class LayoutWebMsgBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView webView;

  /**
   * Set through setVariable() with variable id 35; may be null, in which case the views get null text.
   */
  @Bindable
  public MsgResponse mMsgResponse;

  public LayoutWebMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
