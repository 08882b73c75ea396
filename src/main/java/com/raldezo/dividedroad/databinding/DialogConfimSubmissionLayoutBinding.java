/*
 * Abstract binding for a dialog layout that exposes two TextViews, cancelText and okText, as final
 * fields assigned once in the constructor after ViewDataBinding is set up.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfimSubmissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  protected DialogConfimSubmissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText,
      TextView okText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.okText = okText;
  }
}
