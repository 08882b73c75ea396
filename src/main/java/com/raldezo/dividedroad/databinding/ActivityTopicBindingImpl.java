/*
 * Maps a six-slot view tree into ActivityTopicBinding and keeps one click listener on both the
 * icon and the title. setVariable() stores the listener under id 101 and sets bit 0x1, while
 * invalidateAll() sets bit 0x2. executeBindings() snapshots and clears the flags under the
 * object's lock, then reapplies the listener whenever either bit was set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityTopicBindingImpl extends ActivityTopicBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only sub_view, cl_top and frag are matched by id. Slots 1 and 2, the icon and the title, are
    // not listed, so they are found by their tags, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_view, 3);
    sViewsWithIds.put(R.id.cl_top, 4);
    sViewsWithIds.put(R.id.frag, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
        sViewsWithIds));
  }

  private ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The icon comes from bindings[1] and the title from bindings[2]. Both are cast, so an index
    // that points at the wrong kind of view throws ClassCastException here.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[1], (android.view.View) bindings[3], (android.widget.TextView) bindings[2]);

    this.iconView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Flags start at 0x2, so the first executeBindings() sets the listener on both views.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    android.view.View.OnClickListener clickListener = this.clickListener;

    // Example: after setVariable(101, l) the flags are 0x1. Since 0x1 & 0x3 is nonzero, both views
    // receive l. A pass with flags 0 skips the block and leaves the listeners as they were.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconView.setOnClickListener(clickListener);
      this.titleView.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the -1 that exists before the constructor's
      // invalidateAll().
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 101 is the binding id of clickListener
    if (101 == variableId) {
      // A value that is not a View.OnClickListener throws ClassCastException. Null is stored, and
      // the next pass removes the listener from both views.
      this.clickListener = (android.view.View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    }
    else {
      // Other ids are refused with false, and neither the listener nor the flags change.
      variableSet = false;
    }
    return variableSet;
  }
}
