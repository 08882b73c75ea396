/*
 * Concrete binding for the location-management layout with no variables or observed fields.
 * mapBindings fills a six-slot array, the private constructor passes slots 1 to 5 to the base
 * class by type and keeps slot 0 as the root, and executeBindings only clears the dirty bit that
 * invalidateAll sets.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityLocationManageBindingImpl extends ActivityLocationManageBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes read in the private constructor; frag is slot 5 yet is
    // passed second.
    sViewsWithIds.put(R.id.cls_loc_man_title, 1);
    sViewsWithIds.put(R.id.iv_back_icon, 2);
    sViewsWithIds.put(R.id.tv_base_title, 3);
    sViewsWithIds.put(R.id.tv_add_location, 4);
    sViewsWithIds.put(R.id.frag, 5);
  }

  public ActivityLocationManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 covers the root at slot 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityLocationManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag id, where data binding
    // looks up the binding of a view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id is reported as set, although this class stores no variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
