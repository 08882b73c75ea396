package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSiglePlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final WebView playerView;

  @NonNull
  public final WebView superplayerView;

  protected FragmentSiglePlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView playerView,
      WebView superplayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.superplayerView = superplayerView;
  }
}
