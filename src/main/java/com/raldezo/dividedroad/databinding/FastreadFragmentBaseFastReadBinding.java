/*
 * Abstract base exposing five views as public final fields: the TextViews btnPause, tvSecond,
 * tvSubtitle and tvSwitchScreenOrientation, and the FrameLayout fl. A concrete subclass locates
 * them in its layout and passes them to the constructor in the order btnPause, fl, tvSecond,
 * tvSubtitle, tvSwitchScreenOrientation, and they never change after that.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentBaseFastReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPause;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSwitchScreenOrientation;

  protected FastreadFragmentBaseFastReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPause,
      FrameLayout fl,
      TextView tvSecond,
      TextView tvSubtitle,
      TextView tvSwitchScreenOrientation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPause = btnPause;
    this.fl = fl;
    this.tvSecond = tvSecond;
    this.tvSubtitle = tvSubtitle;
    this.tvSwitchScreenOrientation = tvSwitchScreenOrientation;
  }
}
