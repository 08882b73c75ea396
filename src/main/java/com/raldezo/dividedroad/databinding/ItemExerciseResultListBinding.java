/*
 * Base for an exercise result item binding; tvIndex, tvLook and tvTitle are accepted but not
 * stored, and only component, root and field count go upward.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemExerciseResultListBinding extends ViewDataBinding {
  public ItemExerciseResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIndex, TextView tvLook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
