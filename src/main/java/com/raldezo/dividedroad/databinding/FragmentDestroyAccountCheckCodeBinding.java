/*
 * Holds the five typed view references of the account-destroy code check layout; a subclass passes
 * them in through the protected constructor, after which these final fields cannot change.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDestroyAccountCheckCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The arguments are stored, in order, into the matching final fields.
   */
  protected FragmentDestroyAccountCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode,
      View lineView,
      TextView tvAccount,
      TextView tvGetCode,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.lineView = lineView;
    this.tvAccount = tvAccount;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }
}
