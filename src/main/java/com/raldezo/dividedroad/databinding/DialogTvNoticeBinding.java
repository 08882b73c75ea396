/*
 * Exposes tvContent and tvKnow of a notice dialog layout as final public fields, after handing the
 * binding component, root view and observed-field count to ViewDataBinding;
 * DialogTvNoticeBindingImpl finds the views and passes them in.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTvNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  public DialogTvNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
  }
}
