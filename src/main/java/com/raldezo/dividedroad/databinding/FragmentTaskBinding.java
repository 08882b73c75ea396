/*
 * Holds the single RecyclerView of a task layout, set once in the constructor from the view the
 * subclass looks up; no variables are bound.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTask;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTask = rvTask;
  }
}
