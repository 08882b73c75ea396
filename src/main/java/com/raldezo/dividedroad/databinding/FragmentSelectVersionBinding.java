/*
 * Abstract holder for a version-selection layout with a TextView and a WheelPickerVersion, both
 * set once in the constructor. It declares no bindable variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion;

public abstract class FragmentSelectVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  /**
   * Typed as WheelPickerVersion, so the view in the layout must be that class or the subclass cast
   * fails.
   */
  @NonNull
  public final WheelPickerVersion wpVersion;

  protected FragmentSelectVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure,
      WheelPickerVersion wpVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
    this.wpVersion = wpVersion;
  }
}
