/*
 * Finds the views of the upload record screen and passes them to the abstract binding. The
 * unqualified R here is imported from another package, while tv_manager and viewPager use
 * qualified R classes. After mapping, the constructor tags the root and schedules a rebind.
 * setVariable accepts one id, and executeBindings only clears the pending flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.play.R;

public class ActivityUploadScreenshotRecordBindingImpl extends ActivityUploadScreenshotRecordBinding  {

  /**
   * Three different R classes supply the five ids, which fill slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_manager, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(com.raldezo.base.R.id.viewPager, 5);
  }
  /**
   * Starts fully dirty; invalidateAll() then narrows it to the single pending bit.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityUploadScreenshotRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 6 is the root slot plus the five mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityUploadScreenshotRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, from tab_layout, comes first because tabLayout is the parent's first view parameter.
    // Slot 2 is cast to TextView for the title.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag allows the library to look up this binding from root.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is used as the initial pending flag; this layout has one variable, which is
        // handled in setVariable().
        mDirtyFlags = 0x2L;
    }
    // The rebind is scheduled outside the lock.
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
    // Only id 101 is claimed, so setVariable(101, listener) returns true and any other id returns
    // false. Under id 101, a value that is not a View.OnClickListener throws ClassCastException at
    // the cast, while null passes.
    if (101 == variableId) {
      // the listener is only type-checked here, this binding does not keep it
      View.OnClickListener clickListener = (View.OnClickListener) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No observable objects are registered for this layout, so nothing is consumed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags return to zero, so hasPendingBindings reports false until the next invalidation.
      mDirtyFlags = 0;
    }
  }
}
