/*
 * Abstract binding that exposes a CustomGridView and a TextView from its layout as public final
 * fields. Subclasses locate both views in the mapped tree and pass them in. The constructor hands
 * the component, root and field count to ViewDataBinding before storing them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentGridGameBinding extends ViewDataBinding {
  @NonNull
  public final com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CustomGridView customGridView;
  @NonNull
  public final android.widget.TextView tvGameRule;
  protected FastreadFragmentGridGameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CustomGridView customGridView, android.widget.TextView tvGameRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customGridView = customGridView;
    this.tvGameRule = tvGameRule;
  }
}
