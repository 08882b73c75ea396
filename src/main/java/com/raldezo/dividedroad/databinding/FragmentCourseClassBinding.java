/*
 * Exposes the single RecyclerView of one layout as a final field, set once through the protected
 * constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCourseClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  protected FragmentCourseClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
