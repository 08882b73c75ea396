/*
 * Abstract holder for a first-password layout exposing an EditText, three TextViews and a plain
 * View, each assigned once in the constructor in parameter order. It declares no bindable
 * variables, so subclasses only pass the views and any content is set on them directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetFirstPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final View lineCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvSubmit;

  protected FragmentSetFirstPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode,
      TextView getCodeText,
      View lineCode,
      TextView tvAccount,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.getCodeText = getCodeText;
    this.lineCode = lineCode;
    this.tvAccount = tvAccount;
    this.tvSubmit = tvSubmit;
  }
}
