/*
 * Declares the bindable state of the version-selection dialog: a ListModel and a click listener
 * held in public fields. The generated subclass must implement setListener so that a change marks
 * the binding dirty; getListener only reads the field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class DialogSelectVersionLayoutBinding extends ViewDataBinding {
    @Bindable
    public ListModel listModel;
    @Bindable
    public View.OnClickListener listener;

    public DialogSelectVersionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }
}
