/*
 * Binds a single view variable, a click listener, to the close icon of an already inflated view
 * tree. The public constructor has the base class map the tree into a seven-slot array and hands
 * those slots to the parent constructor. setVariable() stores the listener and sets a dirty bit.
 * executeBindings() later reads and clears the bits under the object's lock, then applies the
 * listener. Bits are only set or cleared inside synchronized blocks, so a change that lands during
 * a pass stays pending for the next one.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityTopUpRecordBindingImpl extends ActivityTopUpRecordBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout ids to slots in the bindings array, with slot 0 for the root. Slot 1, the close
    // icon, is not listed here, so it is located by its tag, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_view, 2);
    sViewsWithIds.put(R.id.cl_top, 3);
    sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_record, 5);
    sViewsWithIds.put(R.id.frag, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityTopUpRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
        sViewsWithIds));
  }

  private ActivityTopUpRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast slot lines up with the id map. For example, R.id.cl_top was put at 3, so
    // bindings[3] is passed as clTop, and R.id.tv_title at 4 becomes tvTitle.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);

    this.closeIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Stores this binding on the root under the library's dataBinding key, so the binding can be
    // looked up again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flags so the first pass in executeBindings() applies the listener.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and resets them in one locked step. A setVariable() that races
    // with this pass either lands in the snapshot or leaves its bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    android.view.View.OnClickListener clickListener = this.clickListener;

    // Bit 0x1 is set by setVariable() when the listener changes, and bit 0x2 by invalidateAll(). Either one reapplies
    // the listener, including null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.closeIcon.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work while any bit is set, including the initial -1 that exists before
      // invalidateAll() runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 0x2 replaces the -1 set at construction. It still passes the 0x3 mask in executeBindings().
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, which matches the local field count of 0 passed to the
    // parent, so field changes never cause a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 101 is the binding id of clickListener
    if (101 == variableId) {
      // A value that is not a View.OnClickListener throws ClassCastException here. Null is
      // accepted, and the next pass removes the icon's listener.
      this.clickListener = (android.view.View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies observers of property 101, then schedules executeBindings() through
      // requestRebind().
      notifyPropertyChanged(101);
      requestRebind();
    }
    else {
      // Any other id is refused with false, and neither the listener nor the flags change.
      variableSet = false;
    }
    return variableSet;
  }
}
