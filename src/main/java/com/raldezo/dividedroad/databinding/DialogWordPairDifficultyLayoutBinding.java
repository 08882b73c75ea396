/*
 * Exposes the recyclerView of a dialog layout as a public field, passing the binding component,
 * root view and observed-field count to ViewDataBinding before storing it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWordPairDifficultyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public DialogWordPairDifficultyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
