/*
 * Binds a layout whose only mapped view is its LinearLayout root. mapBindings is called without an
 * id table, and the constructor keeps the root, tags it and schedules a rebind. The dirty-flag
 * methods work like those of the other bindings, and executeBindings only resets the flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ActivityUserAllCardAnswerLayoutBindingImpl extends ActivityUserAllCardAnswerLayoutBinding  {

  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityUserAllCardAnswerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Without an id table, the array has one slot, and that slot holds the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ActivityUserAllCardAnswerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This file imports the library's R, so this is the same dataBinding tag id that the other
    // bindings qualify in full.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single pending bit replaces the initial -1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so any id is reported as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
