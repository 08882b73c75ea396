/*
 * Finds the root and three views by id in the inflated layout and hands the three views to
 * FragmentFreeCourseSearchBinding. No variables are bound, so it tracks a single dirty bit:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class FragmentFreeCourseSearchBindingImpl extends FragmentFreeCourseSearchBinding   {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final ConstraintLayout mRootView;

    public long mDirtyFlags = -1;

    static {
        // The three ids take slots 1 to 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_history_title, 1);
        sViewsWithIds.put(R.id.iv_clear_history, 2);
        sViewsWithIds.put(R.id.rv_history, 3);
    }

    public FragmentFreeCourseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFreeCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: slot 2 (iv_clear_history) first, then slot 3, then slot 1.
        super(bindingComponent, root, 0
              , (ImageView) bindings[2]
              , (RecyclerView) bindings[3]
              , (TextView) bindings[1]
              );
        // The root must be a ConstraintLayout, or this cast throws.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks a full rebind as pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
