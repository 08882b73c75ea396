/*
 * Concrete binding for the location layout, with no variables and no observed model. The public
 * constructor asks mapBindings for an eight-slot view array, and the private one casts slots 1 to
 * 7 into the base constructor and keeps slot 0 as the root. The single dirty bit that
 * invalidateAll sets is only cleared again by executeBindings, which writes nothing to any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    // Maps each layout id to its slot in the bindings array; slot 0, the root, is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.csl_title, 1);
    sViewsWithIds.put(R.id.iv_back_icon, 2);
    sViewsWithIds.put(R.id.tv_base_title, 3);
    sViewsWithIds.put(R.id.tv_base_loaction, 4);
    sViewsWithIds.put(R.id.tv_zoning, 5);
    sViewsWithIds.put(R.id.tv_nearest_location, 6);
    sViewsWithIds.put(R.id.rcy_location, 7);
  }

  public ActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since nothing is observed; each index must match the table above or the
    // cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the one bit this binding uses, then schedules a binding pass.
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
    // Returns true for any id without storing anything.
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
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
