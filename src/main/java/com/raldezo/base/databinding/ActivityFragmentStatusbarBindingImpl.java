/*
 * Binds a layout whose root is a LinearLayout holding a fragment container, with no expressions to
 * evaluate. The public constructor maps the views into an array that the private constructor casts
 * and passes to the base. A nonzero mDirtyFlags keeps a rebind pending until executeBindings
 * resets it. setVariable reports acceptance for two variable ids.
 */
package com.raldezo.base.databinding;

import android.view.View;

import com.raldezo.base.R;
import com.raldezo.base.base.BaseViewModel;

public class ActivityFragmentStatusbarBindingImpl extends ActivityFragmentStatusbarBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Root takes index 0 and frag index 1, so the bindings array passed to mapBindings has
        // size 2.
        sViewsWithIds.put(R.id.frag, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityFragmentStatusbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root's tree and places each view whose id is mapped above at its
        // index, for the private constructor to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFragmentStatusbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero for hasPendingBindings to return true.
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
        // Returns true for ids 101 and 35 once the cast succeeds, so a value of the wrong type
        // throws ClassCastException; every other id returns false.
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
            // Resetting the flag completes the pass, because this layout binds no expressions.
            mDirtyFlags = 0L;
        }
    }

}
