/*
 * Abstract view-binding base that keeps final references to two text views and a divider line from
 * one dialog layout. A subclass locates the views and passes them in through the constructor, so
 * callers can reach them without looking them up.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOutEvaluationlayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView outText;

  @NonNull
  public final View viewLine;

  public DialogOutEvaluationlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelText, AppCompatTextView descText, AppCompatTextView outText,
      AppCompatTextView titleText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.outText = outText;
    this.viewLine = viewLine;
  }
}
