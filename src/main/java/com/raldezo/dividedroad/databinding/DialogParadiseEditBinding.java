/*
 * Abstract binding base for a dialog with a title, an edit field, a hint text and two buttons. All
 * of these are held as final references, so callers can set text and click handlers directly. The
 * subclass passes each view already resolved from the inflated layout, in the constructor's
 * parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class DialogParadiseEditBinding extends ViewDataBinding {
  @NonNull
  public final ZcoolFontTextView paradiseBtnNeg;

  @NonNull
  public final ZcoolFontTextView paradiseBtnPos;

  @NonNull
  public final ZcoolFontTextView paradiseDialogTitle;

  @NonNull
  public final EditText paradiseEdittext;

  @NonNull
  public final TextView paradiseEdittextHint;

  /**
   * The subclass must cast its slots in this exact sequence: negative button first, then the
   * positive button, title, edit text and hint.
   */
  public DialogParadiseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZcoolFontTextView paradiseBtnNeg, ZcoolFontTextView paradiseBtnPos, ZcoolFontTextView paradiseDialogTitle,
      EditText paradiseEdittext, TextView paradiseEdittextHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paradiseBtnNeg = paradiseBtnNeg;
    this.paradiseBtnPos = paradiseBtnPos;
    this.paradiseDialogTitle = paradiseDialogTitle;
    this.paradiseEdittext = paradiseEdittext;
    this.paradiseEdittextHint = paradiseEdittextHint;
  }
}
