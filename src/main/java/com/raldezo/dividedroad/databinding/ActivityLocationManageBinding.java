/*
 * Abstract binding for the location-management layout; of the five views its constructor receives,
 * only the back icon and the add-location text view are kept in public fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocationManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityLocationManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clsLocManTitle, FrameLayout frag, AppCompatImageView ivBackIcon,
      AppCompatTextView tvAddLocation, AppCompatTextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivBackIcon;
    // titleText holds tvAddLocation, not tvBaseTitle, so callers reach the add-location view
    // through it.
    this.titleText = tvAddLocation;
  }
}
