/*
 * Abstract binding that exposes the layout's single RecyclerView as a public final field;
 * subclasses find the view and pass it in through the protected constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPracticeItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentPracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }
}
