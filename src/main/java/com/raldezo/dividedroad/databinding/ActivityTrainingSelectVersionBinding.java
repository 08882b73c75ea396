/*
 * Declares the view fields of a layout with a history icon, a list and a toolbar, plus two
 * bindable variables: a click listener and an untyped model. The setters are abstract, so the
 * subclass decides what each change marks dirty and rebinds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTrainingSelectVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistoryReport;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected java.lang.Object mmModel;

  protected ActivityTrainingSelectVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistoryReport,
      RecyclerView recyclerview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryReport = ivHistoryReport;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  /**
   * The subclass setter stores the listener and schedules a rebind; getListener returns the last
   * value stored, or null before any call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Accepts any Object; getmModel hands back exactly what was last stored.
   */
  public abstract void setmModel(@Nullable java.lang.Object mModel);

  @Nullable
  public java.lang.Object getmModel() {
    return mmModel;
  }
}
