/*
 * Base for a row binding that exposes a single TextView, cityText, which subclasses pass in and
 * which stays fixed after construction.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpeedReadCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  public ItemSpeedReadCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }
}
