/*
 * Exposes the views of the assess layout and one bindable click listener. The subclasses map the
 * views and implement setClickListener so that a new listener is applied to the back icon, the go
 * text and the skip text on the next rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAssessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View titleBar;

  @NonNull

  public final android.widget.ImageView ivBack;

  @NonNull

  public final android.widget.TextView tvGo;

  @NonNull

  public final android.widget.TextView tvSkip;

  /**
   * Read back by getClickListener. One listener instance serves all three views, so telling their
   * clicks apart is left to the listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;


  protected ActivityAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent,
      View titleBar, android.widget.ImageView ivBack, android.widget.TextView tvGo, android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.tvGo = tvGo;
    this.tvSkip = tvSkip;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
