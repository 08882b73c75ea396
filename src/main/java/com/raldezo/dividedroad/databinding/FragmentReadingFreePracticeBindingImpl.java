/*
 * Binds the free-practice layout by mapping the root ConstraintLayout into slot 0 and the view
 * with id frag into slot 1, then handing that view, cast to FrameLayout, to the base binding.
 * Pending work is tracked in mDirtyFlags. The constructor ends with invalidateAll, which sets bit
 * 1 and schedules a rebind. executeBindings then only clears the flags, because no view here takes
 * a bound value. setVariable accepts the click listener id but drops the value, so
 * hasPendingBindings turns false after the first executeBindings and stays false until
 * invalidateAll runs again.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReadingFreePracticeBindingImpl extends FragmentReadingFreePracticeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.frag, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReadingFreePracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers slots 0 and 1: mapBindings puts the root in slot 0 and the view that
        // sViewsWithIds maps to 1 in slot 1. A new mapped slot would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentReadingFreePracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 101: id of the click listener variable
        if (101 == variableId) {
            // the listener is type-checked but not kept
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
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
    }
    // bit 1 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
