/*
 * Declares the base of a data-binding class for a layout with a toolbar, a title text view and a
 * content text view. The generated subclass passes these in a fixed order, and they are exposed as
 * public final fields. No bindable variables are declared.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The toolbarTitle parameter is exposed as toolbarTitle, and tvContent as tvContent.
   */
  public ActivityPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvContent) {
    // The subclass passes 0 as the local field count because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContent = tvContent;
  }
}
