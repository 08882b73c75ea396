/*
 * Exposes a Toolbar and three check ImageViews as final non-null fields. The constructor fills
 * them once from the views that ActivityNetUnavailableBindingImpl finds in the layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNetUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckMobileData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivCheckPermission;

  @NonNull
  public final ImageView ivCheckWifi;

  /**
   * The three ImageView parameters share one type, so reordering them here without matching the
   * subclass's casts would still compile but swap the images.
   */
  public ActivityNetUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckMobileData, ImageView ivCheckPermission, ImageView ivCheckWifi,
      Toolbar toolbar, TextView toolbarTitle, AppCompatTextView netHintTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckMobileData = ivCheckMobileData;
    this.ivCheckPermission = ivCheckPermission;
    this.ivCheckWifi = ivCheckWifi;
    this.toolbar = toolbar;
  }
}
