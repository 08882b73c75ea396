/*
 * Abstract binding base for a dialog layout that exposes three views as final fields: a text view,
 * an OK text and a divider line. The subclass resolves all views by id and passes them through the
 * constructor in parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogParadiseSignSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final View viewLine;

  public DialogParadiseSignSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout descLayout, AppCompatTextView tv,
      AppCompatTextView descText, AppCompatTextView tvOk, AppCompatTextView titleText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvOk = tvOk;
    this.viewLine = viewLine;
  }
}
