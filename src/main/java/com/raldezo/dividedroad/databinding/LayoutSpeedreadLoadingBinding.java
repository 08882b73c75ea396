/*
 * Holds the clickable views of a loading screen and one bindable click listener that subclasses
 * attach to them. The constructor also accepts a top container and a SpeedreadLoadingView but
 * keeps no field for them, so only the root, the two images and subView are reachable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.SpeedreadLoadingView;

public abstract class LayoutSpeedreadLoadingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View subView;

  @Bindable
  public android.view.View.OnClickListener mListener;

  public LayoutSpeedreadLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout clTop, ImageView ivLeft,
      ImageView ivRight, View subView, SpeedreadLoadingView viewSpeedreadLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.subView = subView;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind that attaches it to the
   * clickable views.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }
}
