/*
 * Binds a layout that has no variables or observed fields. It locates the root LinearLayout and
 * two text views by id, and at bind time only clears the dirty flags. invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings resets the flags to zero, which is all
 * hasPendingBindings checks.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class LayoutPracticeTaskBindingImpl extends LayoutPracticeTaskBinding  {

    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // tv_task_name and tv_task_state go to slots 1 and 2 of the three-slot bindings array;
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_name, 1);
        sViewsWithIds.put(R.id.tv_task_state, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;
    public LayoutPracticeTaskBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutPracticeTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        return true;
    }

    @Override
    public void executeBindings()  {
        // Clearing the flags under the lock is the only work, so a single pass ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
