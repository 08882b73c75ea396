/*
 * Base for a type list item binding whose constructor keeps only container, the LinearLayout
 * passed second among the views; ivLogo and tvTitle are accepted but not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExerciseConcentrationTypeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ItemExerciseConcentrationTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LinearLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
