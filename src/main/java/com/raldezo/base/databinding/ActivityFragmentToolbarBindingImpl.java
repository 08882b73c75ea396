/*
 * Connects a FrameLayout-rooted layout holding an action bar, toolbar, toolbar title and fragment
 * container to the fields of its base binding. Views are found once through the id-to-index map.
 * setVariable accepts only id 35. The dirty flag set by invalidateAll keeps a rebind pending until
 * executeBindings resets it, since no expressions are bound.
 */
package com.raldezo.base.databinding;

import com.raldezo.base.R;
import com.raldezo.base.base.BaseViewModel;

public class ActivityFragmentToolbarBindingImpl extends ActivityFragmentToolbarBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 4 go to these ids, with 0 kept for the root, giving the array size 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.frag, 1);
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityFragmentToolbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills the array from root's view tree using sViewsWithIds, and the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityFragmentToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order: action bar from index 2, frag from 1,
        // toolbar from 3 and title from 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; executeBindings sets it back to
                // 0.
                mDirtyFlags = 0x2L;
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
        // Accepts id 35 only, after casting the value to BaseViewModel, so a value of another type
        // throws ClassCastException; every other id returns false.
        if (35 == variableId) {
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
            // Resetting the flag is the whole pass, because no view takes an expression.
            mDirtyFlags = 0L;
        }
    }

}
