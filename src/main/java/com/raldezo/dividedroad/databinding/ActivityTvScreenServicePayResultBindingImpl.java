/*
 * Finds the views of a payment result screen and passes them to its abstract binding. mapBindings
 * fills six slots using the id table. The constructor reorders slots to match the parent's
 * parameters, tags the root and requests a rebind. The dirty flags only report a pending rebind,
 * since no variables or observed fields exist.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityTvScreenServicePayResultBindingImpl extends ActivityTvScreenServicePayResultBinding  {

  /**
   * Maps five ids to slots 1 to 5, using this module's R and a second R class.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_view, 1);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 2);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
    // The tv_desc view in slot 4 is passed on as the tvDesc field.
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.tv_back_home, 5);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityTvScreenServicePayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 6 covers the root in slot 0 plus slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  /**
   * Slots 5 and 4 are passed in reverse order so that tv_back_home becomes backHome and tv_desc
   * becomes tvDesc.
   */
  private ActivityTvScreenServicePayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, the toolbar title, fills the parent's toolbarTitle parameter, which the parent does
    // not store.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This tag lets the library map root back to this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The rebind is requested after all fields are set, so the first pass sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x1 marks a single pending rebind in place of the initial all-bits value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag value, including -1 before the constructor finishes, reports pending
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so every id is reported as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No objects are observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A rebind here only resets the pending state to zero.
      mDirtyFlags = 0;
    }
  }
}
