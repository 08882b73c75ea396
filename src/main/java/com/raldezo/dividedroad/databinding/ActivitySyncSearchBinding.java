/*
 * Abstract base for a search bar layout binding that exposes eight views and one bindable click
 * listener for screen code and the implementation.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySyncSearchBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setVariable and read by its executeBindings, which sets it on
   * the cancel image, clear icon, more image and cancel text.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @NonNull
  public final AppCompatImageView cancelImage;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * Some parameters are stored under other names, such as edSearch as edSearch and tvBaseTitle
   * as cancelText; clEdit and frag are not stored.
   */
  public ActivitySyncSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEdit, AppCompatEditText edSearch, FrameLayout frag,
      AppCompatImageView cancelImage, ImageView ivClear, AppCompatImageView moreImage,
      LinearLayout llEdit, View subView, Toolbar toolbar, AppCompatTextView tvBaseTitle) {
    // Assigns the fields straight from the arguments with no null checks; the @NonNull annotations
    // rely on the subclass passing views found by mapBindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImage = cancelImage;
    this.edSearch = edSearch;
    this.ivClear = ivClear;
    this.moreImage = moreImage;
    this.llEdit = llEdit;
    this.subView = subView;
    this.toolbar = toolbar;
    this.cancelText = tvBaseTitle;
  }
}
