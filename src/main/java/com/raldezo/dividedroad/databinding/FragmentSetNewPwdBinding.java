/*
 * Keeps typed references to the views of a new-password form: two password inputs with their
 * underline views and hide boxes, a hint text and a submit text. A subclass maps them from the
 * inflated layout and passes them to the constructor, which stores each in a final field once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPwd1;

  @NonNull
  public final EditText edtPwd2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View pwdHide1Box;

  @NonNull
  public final View pwdHide2Box;

  @NonNull
  public final TextView pwdHitText;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount sizes the library's table of observed objects; the only subclass shown passes
   * 0.
   */
  protected FragmentSetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPwd1,
      EditText edtPwd2,
      View line1,
      View line2,
      View pwdHide1Box,
      View pwdHide2Box,
      TextView pwdHitText,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPwd1 = edtPwd1;
    this.edtPwd2 = edtPwd2;
    this.line1 = line1;
    this.line2 = line2;
    this.pwdHide1Box = pwdHide1Box;
    this.pwdHide2Box = pwdHide2Box;
    this.pwdHitText = pwdHitText;
    this.tvSubmit = tvSubmit;
  }
}
