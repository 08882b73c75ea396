/*
 * Exposes the single SkipReadTrainView of one layout as a final field, set once by the subclass
 * through the protected constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentSkipReadTrainBinding extends ViewDataBinding {
  @NonNull
  public final com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.SkipReadTrainView skipReadView;
  protected FastreadFragmentSkipReadTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.SkipReadTrainView skipReadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipReadView = skipReadView;
  }
}
