/*
 * Base for an exercise list item binding; the constructor accepts an item ConstraintLayout and six
 * TextViews but keeps none of them as fields, forwarding only component, root and field count.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExerciseConcentrationExerciseListBinding extends ViewDataBinding {
  public ItemExerciseConcentrationExerciseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, TextView tvBtn, TextView tvDesc,
      TextView tvSubject, TextView tvTips, TextView tvVersion, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
