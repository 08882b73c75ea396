/*
 * Gives typed access to a video screen's custom SuperPlayerView and a WebView; a subclass maps
 * both from the inflated layout and the constructor stores each in a final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;

public abstract class FragmentSiglePlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final WebView superplayerView;

  protected FragmentSiglePlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperPlayerView playerView,
      WebView superplayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.superplayerView = superplayerView;
  }
}
