package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

/**
 * Holds the views of the paradise edit dialog: a title, an input field with its hint, and positive
 * and negative buttons.
 */
public abstract class DialogParadiseEditBinding extends ViewDataBinding {
  @NonNull
  public final ZcoolFontTextView negButton;

  @NonNull
  public final ZcoolFontTextView posButton;

  @NonNull
  public final ZcoolFontTextView titleText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintText;

  /**
   * The argument order must match the slot order the Impl casts from its bindings array.
   */
  public DialogParadiseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZcoolFontTextView negButton, ZcoolFontTextView posButton, ZcoolFontTextView titleText,
      EditText editText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negButton = negButton;
    this.posButton = posButton;
    this.titleText = titleText;
    this.editText = editText;
    this.hintText = hintText;
  }
}
