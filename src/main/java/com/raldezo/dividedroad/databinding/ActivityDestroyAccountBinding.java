package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps three of the five views passed in. flRoot and tvTitle are dropped.
 */
public abstract class ActivityDestroyAccountBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  /**
   * The two TextViews are positional: tvTitle comes before tvContent.
   */
  public ActivityDestroyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, LinearLayout llContainer, Toolbar toolbar,
      TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }
}
