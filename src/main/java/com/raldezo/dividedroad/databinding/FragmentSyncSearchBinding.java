/*
 * Holds direct references to the search-history views of a layout (a ConstraintLayout container,
 * the clear-history ImageView and the history RecyclerView), plus a click listener that subclasses
 * bind to the clear icon. The concrete subclass supplies the views through the constructor and
 * decides how setListener records the change and schedules a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSyncSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentSyncSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchHistory,
      ImageView ivClearHistory,
      RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchHistory = clSearchHistory;
    this.ivClearHistory = ivClearHistory;
    this.rvHistory = rvHistory;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
