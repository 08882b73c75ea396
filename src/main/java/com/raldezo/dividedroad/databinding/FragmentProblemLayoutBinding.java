/*
 * Abstract binding that exposes a RecyclerView and a title TextView, and declares two bindable
 * variables: a click listener and an untyped data object. Subclasses implement the setters, and
 * the getters here return whatever was last stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProblemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final TextView tvProbleTitle;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected java.lang.Object mDataBean;

  /**
   * The two views are stored exactly as the subclass passes them, after ViewDataBinding receives
   * the component, the root and the count of observed fields.
   */
  protected FragmentProblemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProblem,
      TextView tvProbleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProblem = rvProblem;
    this.tvProbleTitle = tvProbleTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }
}
