/*
 * Connects a FrameLayout-rooted layout with a fragment container, action bar, sub view, toolbar
 * and toolbar title to the fields of its base binding. The views are found once through the
 * id-to-index map and cast in the base constructor's order. setVariable accepts only id 35. A
 * nonzero dirty flag keeps a rebind pending until executeBindings resets it.
 */
package com.raldezo.base.databinding;

import com.raldezo.base.R;
import com.raldezo.base.base.BaseViewModel;

public class ActivityFragmentToolbarStatueBindingImpl extends ActivityFragmentToolbarStatueBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids take indices 1 to 5, and the root takes 0, so the bindings array needs size 6.
        sViewsWithIds.put(R.id.frag, 1);
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityFragmentToolbarStatueBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills the 6-slot array from root's view tree, and the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFragmentToolbarStatueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base order differs from the index order: action bar from 2, frag from 1, sub view
        // from 3, toolbar from 4 and title from 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings writes 0.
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
        // Accepts id 35 only, casting the value to BaseViewModel, so a wrongly typed value throws
        // ClassCastException; every other id returns false.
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
            // Resetting the flag is the entire pass, because no view binds an expression.
            mDirtyFlags = 0L;
        }
    }

}
