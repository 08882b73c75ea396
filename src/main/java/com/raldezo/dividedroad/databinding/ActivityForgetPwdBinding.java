/*
 * Keeps only the toolbar of the three views passed to its constructor; the frame and the title
 * view are dropped.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frag, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
