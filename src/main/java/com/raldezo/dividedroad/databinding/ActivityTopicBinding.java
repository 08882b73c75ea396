/*
 * Declares the holder that both topic binding subclasses fill. Of the five views passed in, it
 * keeps the icon, the sub view and the title. clickListener carries the listener that the
 * subclasses attach to the icon and the title.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * clTop and frag are accepted but not kept in fields.
   */
  public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, FrameLayout frag, ImageView icon, View subView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = icon;
    this.subView = subView;
    this.titleView = tvTitle;
  }
}
