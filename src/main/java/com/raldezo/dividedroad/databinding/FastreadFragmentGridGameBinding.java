package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentGridGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGameRule;
  protected FastreadFragmentGridGameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGameRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameRule = tvGameRule;
  }
}
