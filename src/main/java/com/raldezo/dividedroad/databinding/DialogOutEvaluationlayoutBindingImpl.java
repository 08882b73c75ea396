/*
 * Concrete binding for the same dialog. The static table maps view ids to slots in a bindings
 * array, and the public constructor fills that array by walking the inflated tree. The private
 * constructor then hands the slots to the base class by position. No variables are bound, so a
 * rebind only clears the dirty flags that invalidateAll set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class DialogOutEvaluationlayoutBindingImpl extends DialogOutEvaluationlayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each number is an index into the array built by mapBindings. Slot 0 holds the root layout,
    // so the id-mapped views start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 1);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_desc, 2);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 3);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 4);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_out, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogOutEvaluationlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 6 gives slots 0 to 5, which covers the highest slot, 5, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogOutEvaluationlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the base constructor by position: slot 4 becomes cancelText, slot 5 outText and
    // slot 3 viewLine, while slots 2 and 1 fill the other two text parameters.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared first, and setRootTag then registers this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout defines. Setting it keeps hasPendingBindings true until
        // executeBindings resets it.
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
    // Nothing is written to the views, so executing only resets the flags, under the same lock
    // that invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor
   * calls invalidateAll.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
