/*
 * Keeps final references to three views of one layout, a RecyclerView cvMenu, an ImageView
 * iconView and a LinearLayout llRecommend, set once from the constructor in that order. Any
 * adapter or layout manager for cvMenu must be attached by the caller, since nothing here sets
 * one.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cvMenu;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout llRecommend;

  protected DialogMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cvMenu,
      ImageView iconView,
      LinearLayout llRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenu = cvMenu;
    this.iconView = iconView;
    this.llRecommend = llRecommend;
  }
}
