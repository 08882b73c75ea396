/*
 * Connects a LinearLayout-rooted layout holding an action bar, toolbar, toolbar title and fragment
 * container to the fields of its base binding. The public constructor maps the tree into an array,
 * and the private one casts the entries into place. setVariable accepts only id 35. A nonzero
 * dirty flag keeps a rebind pending until executeBindings resets it.
 */
package com.raldezo.base.databinding;

import com.raldezo.base.R;
import com.raldezo.base.base.BaseViewModel;

public class ActivityFragmentToolbarLinerBindingImpl extends ActivityFragmentToolbarLinerBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views take indices 1 to 4 in layout order, with the container last and the root at
        // 0, so mapBindings gets size 5.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.frag, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityFragmentToolbarLinerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings places each view whose id appears in sViewsWithIds at its mapped index in a
        // 5-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityFragmentToolbarLinerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base order: action bar from index 1, frag from 4, toolbar from 2
        // and title from 3; swapping these indices would fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only needs to be nonzero, so hasPendingBindings reports true until the pass
                // runs.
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
        // Accepts id 35 alone and casts the value to BaseViewModel, so a wrongly typed value
        // throws ClassCastException; other ids return false.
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
            // Resetting the flag completes the pass, since no view binds an expression.
            mDirtyFlags = 0L;
        }
    }

}
