/*
 * Base binding for a friend host layout with a title text view. The constructor passes the binding
 * component, root and field count to ViewDataBinding and declares no fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class ActivityFriendHostBinding extends ViewDataBinding {
  public ActivityFriendHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZcoolFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
