/*
 * Declares the close button and bindable click listener for the projection-screen binding; only
 * closeButton is kept as a view field, and the subclass attaches the listener to it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProjectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * cslTitle and tvBaseTitle are accepted in slot order but not stored.
   */
  public ActivityProjectionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslTitle, AppCompatImageView closeButton,
      AppCompatTextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }
}
