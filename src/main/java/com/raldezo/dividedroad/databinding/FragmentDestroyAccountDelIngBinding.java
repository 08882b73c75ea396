/*
 * Holds the three text view references of the account-destroy pending layout, supplied once by a
 * subclass through the protected constructor and exposed as final public fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDestroyAccountDelIngBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelDay;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvDestroyCancel;

  /**
   * Views are stored in the order given, so callers must pass tvDelDay, tvDestroy and
   * tvDestroyCancel in that order.
   */
  protected FragmentDestroyAccountDelIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelDay,
      TextView tvDestroy,
      TextView tvDestroyCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelDay = tvDelDay;
    this.tvDestroy = tvDestroy;
    this.tvDestroyCancel = tvDestroyCancel;
  }
}
