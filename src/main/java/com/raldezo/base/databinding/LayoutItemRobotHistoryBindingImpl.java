/*
 * Binds a layout with nothing to update. It captures the root LinearLayout and accepts a click
 * listener id without storing it, and each pass only clears the dirty flags.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class LayoutItemRobotHistoryBindingImpl extends LayoutItemRobotHistoryBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public LayoutItemRobotHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has a single slot, the root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutItemRobotHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full-rebind mark still schedules a pass, which only resets the flags, so
                // hasPendingBindings turns false once it has run.
                mDirtyFlags = 0x2L;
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
        // Id 101 returns true so callers see it as handled; every other id returns false.
        if (101 == variableId) {
            // the click listener is accepted but not bound to any view
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
