/*
 * Resolves six views of this dialog by id into a seven-slot array, with slot 0 as the
 * ConstraintLayout root, and passes them to the base class in constructor order. There are no
 * variables or observed fields, so executeBindings only resets the dirty flags that invalidateAll
 * sets.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class DialogParadiseSignSuccessLayoutBindingImpl extends DialogParadiseSignSuccessLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids come from two resource classes, one from the base module and one from this app, and
    // the qualified names keep them apart.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 1);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_des, 2);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_des, 3);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv, 4);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 5);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_ok, 6);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogParadiseSignSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 for the root and slots 1 to 6 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogParadiseSignSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the LinearLayout, slot 4 becomes tv, slot 6 becomes tvOk and slot 5 becomes
    // viewLine.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stands for a full refresh, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on a variable, so executing only zeroes the flags under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true from construction on.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
