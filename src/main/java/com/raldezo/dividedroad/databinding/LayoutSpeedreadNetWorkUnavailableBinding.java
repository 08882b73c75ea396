/*
 * Holds the views of a network-unavailable screen that react to clicks, plus one bindable click
 * listener that subclasses attach to them. The constructor also receives a top container, an
 * image, and two text views without keeping them, so only the root, the back and refresh images,
 * subView and tvRetry are reachable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSpeedreadNetWorkUnavailableBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView tvRetry;

  @Bindable
  public android.view.View.OnClickListener mListener;

  public LayoutSpeedreadNetWorkUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout clTop, ImageView ivBack,
      ImageView ivRefresh, ImageView ivNetWorkUnavailable, View subView,
      TextView tvNetWorkUnavailable, TextView tvRetry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.subView = subView;
    this.tvRetry = tvRetry;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind that attaches it to the
   * back, refresh and retry views.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }
}
