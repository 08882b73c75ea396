/*
 * Holds final references to one layout's RecyclerView, Toolbar and title TextView, so callers can
 * reach them without view lookups; a subclass finds the views and runs the binding lifecycle.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTrainingSelectLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each field is assigned once here, from the views the subclass pulled out of the inflated tree.
   */
  protected ActivityTrainingSelectLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
