package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the sign-success dialog views that callers use: the content text, the confirm text and a
 * divider line.
 */
public abstract class DialogParadiseSignSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final View lineView;

  /**
   * The argument order must match the slot order in the Impl, which passes slot 3 first as the
   * LinearLayout.
   */
  public DialogParadiseSignSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout descLayout, AppCompatTextView contentText,
      AppCompatTextView descText, AppCompatTextView okText, AppCompatTextView titleText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.okText = okText;
    this.lineView = lineView;
  }
}
