/*
 * Binds a layout whose root is a NestedScrollView holding two ExpandRecycleview lists. It declares
 * no variables, so binding work reduces to raising and clearing one dirty bit. The public
 * constructor resolves the views into a three-slot array, the private one hands them on, and
 * invalidateAll schedules the first pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentHelpTitleListBindingImpl extends FragmentHelpTitleListBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the size
     * passed to mapBindings must be at least 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_hot_topic, 1);
        sViewsWithIds.put(R.id.rv_functions, 2);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHelpTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentHelpTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (rv_functions) is passed before slot 1 (rv_hot_topic), so argument order, not
        // slot number, decides which parent field each list lands in.
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.wiget.ExpandRecycleview) bindings[2]
            , (com.raldezo.dividedroad.wiget.ExpandRecycleview) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only zeroes the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
