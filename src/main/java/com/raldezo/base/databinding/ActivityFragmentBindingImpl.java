/*
 * Binds a layout whose root is a FrameLayout holding a fragment container, and which binds no
 * expressions. The public constructor maps the view tree into an array, and the private one casts
 * its entries into the base fields. A nonzero mDirtyFlags marks a rebind as pending until
 * executeBindings resets it. setVariable only reports which two variable ids it accepts.
 */
package com.raldezo.base.databinding;

import android.view.View;

import com.raldezo.base.R;
import com.raldezo.base.base.BaseViewModel;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 of the bindings array is kept for the root, so frag goes to index 1 and
        // mapBindings needs an array of size 2.
        sViewsWithIds.put(R.id.frag, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the array from root's view tree using the id-to-index map above, and
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for ids 101 and 35 after casting the value, so a value of the wrong type
        // throws ClassCastException; any other id returns false.
        if (101 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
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
            // Resetting the flag is the whole pass, because no view in this layout takes an
            // expression.
            mDirtyFlags = 0L;
        }
    }

}
