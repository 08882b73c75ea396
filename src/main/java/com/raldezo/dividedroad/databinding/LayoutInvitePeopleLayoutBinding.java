/*
 * Base binding for the invite people layout; it declares no views or variables beyond the library
 * base class.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutInvitePeopleLayoutBinding extends ViewDataBinding {
  public LayoutInvitePeopleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
