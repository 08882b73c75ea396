package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCourseHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSure;
  protected DialogCourseHintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }
}
