/*
 * Declares the two bindable inputs of a list row, a RemindBean and a click listener, and holds no
 * view references of its own.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.bean.RemindBean;

public abstract class ItemListReminderBinding extends ViewDataBinding {
  @Bindable
  public RemindBean remindBean;

  @Bindable
  public View.OnClickListener clickListener;

  public ItemListReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
