/*
 * Holds the views of a layout with a check box and a toolbar, and has no bindable variables; the
 * constructor receives five views in the subclass's cast order and keeps cbState and toolbar as
 * fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalizedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPersonalizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbState, Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvContent,
      AppCompatTextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbState = cbState;
    this.toolbar = toolbar;
  }
}
