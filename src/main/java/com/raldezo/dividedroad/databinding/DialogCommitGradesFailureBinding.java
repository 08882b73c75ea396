/*
 * Keeps four of the grades-failure dialog's views as final public fields, cancelText, okText,
 * viewLine and viewLine2, each assigned once by the constructor from views its subclass resolves
 * by id.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommitGradesFailureBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  public DialogCommitGradesFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelText, AppCompatTextView contentText,
      AppCompatTextView okText, AppCompatTextView titleText, View viewLine, View viewLine2) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.okText = okText;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

}
