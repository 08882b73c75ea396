/*
 * Abstract holder for a reading-exercise layout with a back View, a RecyclerView and one bindable
 * click listener. Subclasses supply the views through the constructor and implement setListener,
 * while getListener returns the stored value.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentReadingExerciseBinding extends ViewDataBinding {
  @NonNull
  public final View back2;

  @NonNull
  public final RecyclerView rvLevel;

  /**
   * Written by subclass setListener implementations and returned as is by getListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentReadingExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back2,
      RecyclerView rvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back2 = back2;
    this.rvLevel = rvLevel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
