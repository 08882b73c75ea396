/*
 * Holds the typed view handles for an outer evaluation-system list row: a nested ExpandRecycleview
 * and a grade TextView. The implementing subclass looks these up and passes them in, along with
 * the binding component, the root view and the count of observed local fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ExpandRecycleview;

public abstract class ItemSelectEvaluationSystemOutLayoutBinding extends ViewDataBinding {


  @NonNull
  public final ExpandRecycleview recyclerviewInner;

  @NonNull
  public final TextView tvGrade;

  public ItemSelectEvaluationSystemOutLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandRecycleview recyclerviewInner, TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewInner = recyclerviewInner;
    this.tvGrade = tvGrade;
  }
}
